/*
 * Flies ten diamond images from a start point to a target along random curved paths inside a
 * transparent RelativeLayout. For each diamond, startAnim writes fresh start, end and control
 * points into shared fields, builds a ValueAnimator over DiamondBezierEvaluator, and hands the
 * view to DiamondFlyUpdateListener and DiamondFlyEndListener. After one duration it posts a new
 * DiamondRefreshTask. onSizeChanged records the size that bounds the random control points.
 */
package com.jallatix.happymagic.ui.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jallatix.happymagic.R;

import app.common.CommonUtils;
import app.ui.anim.AnimDoneCallback;
import app.ui.anim.DiamondFlyEndListener;
import app.ui.anim.DiamondFlyUpdateListener;
import app.ui.anim.DiamondRefreshTask;

import java.util.Random;

public class AnimDiamondViewGroup extends RelativeLayout {
   public AnimDoneCallback animViewEndListener;
   public Bitmap bitmap;
   /**
    * Milliseconds per flight, and the delay before DiamondRefreshTask runs.
    */
   public int duration = 1500;
   public Point endPoint;
   public int height;
   public Point controlPoint1;
   public Point controlPoint2;
   public Paint paint;
   public Random random;
   public Point startPoint;
   public int width;

   public AnimDiamondViewGroup(Context context) {
      super(context);
      this.init();
   }

   public AnimDiamondViewGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   public AnimDiamondViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.init();
   }

   public final void init() {
      Paint newPaint = new Paint();
      this.paint = newPaint;
      newPaint.setAntiAlias(true);
      newPaint = this.paint;
      newPaint.setStrokeWidth(8.0F);
      newPaint.setStyle(Paint.Style.STROKE);
      newPaint.setColor(Color.BLACK);
      new Path();
      this.random = new Random();
      Resources resources = this.getResources();
      this.bitmap = BitmapFactory.decodeResource(resources, R.mipmap.diamond);
   }

   /**
    * Only diamonds created after the call use the new bitmap.
    */
   public void setResource(int resId) {
      this.bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
   }

   /**
    * Ten diamonds fly from the start to the target, each on a random Bezier path as the coins do; when they have
    * landed, DiamondRefreshTask runs.
    */
   public void startAnim(int startX, int startY, int targetX, int targetY) {
      for(int index = 0; index < 10; ++index) {
         this.startPoint = new Point(startX, startY);
         this.endPoint = new Point(targetX, targetY);
         // x falls in [0, width) and y in [0, 3·height/4): with width 1080, height 1920 and draws
         // of 0.25 and 0.5 this gives (270, 720). Width and height stay zero until the first
         // onSizeChanged.
         this.controlPoint1 = new Point((int)(this.width * this.random.nextFloat()), (int)(this.height * 3 * this.random.nextFloat() / 4));
         this.controlPoint2 = new Point(0, (int)(this.height * this.random.nextFloat() / 4));
         ImageView diamondView = new ImageView(this.getContext());
         diamondView.setImageBitmap(this.bitmap);
         // With no layout rules, RelativeLayout places the view at its top-left corner.
         this.addView(diamondView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
         // New Point objects each loop keep every evaluator on its own path when the fields are
         // overwritten.
         ValueAnimator animator = ValueAnimator.ofObject(new DiamondBezierEvaluator(this.controlPoint1, this.controlPoint2), this.startPoint, this.endPoint);
         animator.addUpdateListener(new DiamondFlyUpdateListener(this, diamondView));
         animator.addListener(new DiamondFlyEndListener(this, diamondView));
         // Here each animator carries its own duration, with no AnimatorSet around it.
         animator.setDuration(this.duration);
         animator.start();
      }
      // A new task object on each call, so each call posts one more task.
      this.postDelayed(new DiamondRefreshTask(this), this.duration);
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Passing null removes every pending callback and message on that handler, not only the
      // DiamondRefreshTask.
      this.getHandler().removeCallbacksAndMessages(null);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.width = w;
      this.height = h;
      this.startPoint = new Point(w / 2, h / 2);
      // Defaults before any startAnim: from the center to (-20, 20), just left of the top-left
      // corner.
      this.endPoint = new Point(-20, 20);
      this.controlPoint1 = new Point(this.width, h * 3 / 4);
      this.controlPoint2 = new Point(0, h / 4);
      this.setBackgroundColor(Color.TRANSPARENT);
   }

   public void setAnimViewEndListener(AnimDoneCallback animViewEndListener) {
      this.animViewEndListener = animViewEndListener;
   }

   // Cubic Bezier path from the start value to the end value through two control points
   public class DiamondBezierEvaluator implements TypeEvaluator {
      public Point controlPoint1;
      public Point controlPoint2;

      public DiamondBezierEvaluator(Point controlPoint1, Point controlPoint2) {
         this.controlPoint1 = controlPoint1;
         this.controlPoint2 = controlPoint2;
      }

      @Override
      public Object evaluate(float fraction, Object startValue, Object endValue) {
         Point start = (Point)startValue;
         Point end = (Point)endValue;
         double startX = start.x;
         double oneMinusT = 1.0F - fraction;
         double startTermX = startX * Math.pow(oneMinusT, 3.0D);
         // (1−t)³·start.x is the start term; bezierStep gets (1−t), exponent 2, 3·t·c1.x and that
         // sum.
         double firstTermX = CommonUtils.bezierStep(oneMinusT, 2.0D, this.controlPoint1.x * 3 * fraction, startTermX);
         double control2X = this.controlPoint2.x * 3;
         double t = fraction;
         // At t = 1, (1−t) is 0, so the start and second-control terms both vanish and only the
         // last bezierStep call, given t, exponent 3 and end.x, contributes.
         double secondTermX = Math.pow(t, 2.0D) * control2X * oneMinusT + firstTermX;
         int x = (int)CommonUtils.bezierStep(t, 3.0D, end.x, secondTermX);
         double startY = start.y;
         double startTermY = Math.pow(oneMinusT, 3.0D) * startY;
         double firstTermY = CommonUtils.bezierStep(oneMinusT, 2.0D, this.controlPoint1.y * 3 * fraction, startTermY);
         double control2Y = this.controlPoint2.y * 3;
         double secondTermY = Math.pow(t, 2.0D) * control2Y * oneMinusT + firstTermY;
         // The y steps repeat the x steps with y coordinates; both results are truncated to int.
         int y = (int)CommonUtils.bezierStep(t, 3.0D, end.y, secondTermY);
         return new Point(x, y);
      }
   }
}
