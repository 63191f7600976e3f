/*
 * Flies a burst of coin images across a transparent RelativeLayout. startAnim adds ten coins, and
 * before each one it writes fresh start, end and random control points into shared fields.
 * addCoinView then reads those fields to build a ValueAnimator whose CoinBezierEvaluator gives the
 * coin's position every frame, and each coin view removes itself when its animation ends. The size
 * recorded by onSizeChanged bounds the random control points: before the first size change, width
 * and height are zero and both control points are (0, 0). After one duration, CoinsRefreshTask is
 * posted.
 */
package com.jallatix.happymagic.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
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
import app.ui.anim.CoinsRefreshTask;

import java.util.Random;

public class AnimCoinsViewGroup extends RelativeLayout {
   public AnimDoneCallback animViewEndListener;
   public Bitmap bitmap;
   /**
    * Milliseconds each coin flies; also the delay before the refresh task runs.
    */
   public int duration = 1500;
   /**
    * One instance per view, so onDetachedFromWindow can cancel exactly the posts made by
    * startAnim.
    */
   private final CoinsRefreshTask refreshTask = new CoinsRefreshTask(this);
   public Point endPoint;
   public int height;
   public Point controlPoint1;
   public Point controlPoint2;
   public Paint paint;
   public Random random;
   public Point startPoint;
   public int width;

   public AnimCoinsViewGroup(Context context) {
      super(context);
      this.init();
   }

   public AnimCoinsViewGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   public AnimCoinsViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.init();
   }

   /**
    * Every constructor calls this: it sets up an anti-aliased 8-pixel black stroke paint, the
    * random source and the default coin bitmap.
    */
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
      this.bitmap = BitmapFactory.decodeResource(resources, R.mipmap.coins);
   }

   /**
    * Uses whatever start, end and control points the fields hold at call time, so callers set them
    * first, as startAnim does.
    */
   public void addCoinView() {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      // These rules only place the coin before its first frame; after that, setX and setY in the
      // update listener put it at coordinates inside this view.
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      ImageView coinView = new ImageView(this.getContext());
      coinView.setImageBitmap(this.bitmap);
      this.addView(coinView, params);
      // The evaluator keeps references to the current control Point objects; startAnim makes new
      // Points for each coin, so later writes to the fields do not bend paths already in flight.
      ValueAnimator animator = ValueAnimator.ofObject(new CoinBezierEvaluator(this.controlPoint1, this.controlPoint2), this.startPoint, this.endPoint);
      ValueAnimator.AnimatorUpdateListener updateListener = valueAnimator -> {
         Point point = (Point)valueAnimator.getAnimatedValue();
         coinView.setX(point.x);
         coinView.setY(point.y);
      };
      animator.addUpdateListener(updateListener);
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Removing the finished coin keeps repeated bursts from piling up child views.
            AnimCoinsViewGroup.this.removeView(coinView);
         }
      });
      AnimatorSet set = new AnimatorSet();
      // The set's duration overrides the animator's own, so each coin takes duration milliseconds.
      set.setDuration((long)this.duration);
      set.play(animator);
      set.start();
      animator.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationCancel(Animator animation) {
         }

         @Override
         public void onAnimationEnd(Animator animation) {
         }

         @Override
         public void onAnimationRepeat(Animator animation) {
         }

         @Override
         public void onAnimationStart(Animator animation) {
         }
      });
   }

   public void launchCoins(int targetX, int targetY) {
      // Launches from the view's current center; before layout, getWidth and getHeight are zero,
      // so coins start at the top-left corner.
      startAnim(this.getWidth() / 2, this.getHeight() / 2, targetX, targetY);
   }

   public void setResource(int resId) {
      // Affects only coins added later; coins already on screen keep the bitmap they were given.
      this.bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
   }

   public void startAnim(int startX, int startY, int targetX, int targetY) {
      // Ten coins, each on a fresh random path, all from the start to the target.
      for(int index = 0; index < 10; ++index) {
         this.startPoint = new Point(startX, startY);
         this.endPoint = new Point(targetX, targetY);
         // controlX falls in [0, width) and controlY in [0, 3·height/4): with width 1080, height
         // 1920 and both random draws 0.5, the first control point is (540, 720).
         int controlX = (int)((float)this.width * this.random.nextFloat());
         int controlY = (int)((float)(this.height * 3) * this.random.nextFloat() / (float)4);
         this.controlPoint1 = new Point(controlX, controlY);
         // The second control point stays on the left edge, with y in [0, height/4): a draw of 0.5
         // with height 1920 gives (0, 240).
         int secondControlY = (int)((float)this.height * this.random.nextFloat() / (float)4);
         this.controlPoint2 = new Point(0, secondControlY);
         this.addCoinView();
      }

      // Posting the same runnable again before it runs queues it twice, so two bursts within one
      // duration run the refresh twice.
      this.postDelayed(this.refreshTask, (long)this.duration);
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Drops the pending refresh task, so it does not run after detach (the handler is the window's: clearing it
      // all would drop the other views' posts too).
      this.removeCallbacks(this.refreshTask);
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
      // Defaults used if addCoinView runs before startAnim: from the center to (-20, 20), just
      // left of the top-left corner, bowing through the right edge at three quarters of the height
      // and the left edge at one quarter.
      this.startPoint = new Point(w / 2, h / 2);
      this.endPoint = new Point(-20, 20);
      this.controlPoint1 = new Point(this.width, h * 3 / 4);
      this.controlPoint2 = new Point(0, h / 4);
      // A transparent background, so content underneath stays visible.
      this.setBackgroundColor(Color.TRANSPARENT);
   }

   public void setAnimViewEndListener(AnimDoneCallback animViewEndListener) {
      this.animViewEndListener = animViewEndListener;
   }

   // Cubic Bezier path from the start value to the end value through two control points
   public class CoinBezierEvaluator implements TypeEvaluator {
      public Point controlPoint1;
      public Point controlPoint2;

      public CoinBezierEvaluator(Point controlPoint1, Point controlPoint2) {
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
         // The start term is (1−t)³·start.x; bezierStep then receives (1−t), exponent 2, 3·t·c1.x
         // and that running sum. At t = 0.5 the start term is start.x·0.125.
         double firstTermX = CommonUtils.bezierStep(oneMinusT, 2.0D, this.controlPoint1.x * 3 * fraction, startTermX);
         double control2X = this.controlPoint2.x * 3;
         double t = fraction;
         // Second control term, t²·3·c2.x·(1−t): at t = 0.5 it is 0.375·c2.x, and since startAnim
         // always sets c2.x to 0, it adds nothing for those coins.
         double secondTermX = Math.pow(t, 2.0D) * control2X * oneMinusT + firstTermX;
         int x = (int)CommonUtils.bezierStep(t, 3.0D, end.x, secondTermX);
         double startY = start.y;
         double startTermY = Math.pow(oneMinusT, 3.0D) * startY;
         double firstTermY = CommonUtils.bezierStep(oneMinusT, 2.0D, this.controlPoint1.y * 3 * fraction, startTermY);
         double control2Y = this.controlPoint2.y * 3;
         double secondTermY = Math.pow(t, 2.0D) * control2Y * oneMinusT + firstTermY;
         int y = (int)CommonUtils.bezierStep(t, 3.0D, end.y, secondTermY);
         return new Point(x, y);
      }
   }
}
