/*
 * Sends a given number of heart images from one point to another in straight lines, each flight
 * lasting 300 ms, inside a transparent RelativeLayout. launchHearts adds an ImageView for each
 * heart and drives it with a ValueAnimator over HeartLinearEvaluator. It hands the view to
 * HeartFlyUpdateListener and HeartFlyEndListener, and the layout to HeartFlyCleanupListener.
 */
package com.jallatix.happymagic.ui.view;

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

import app.ui.view.effect.anim.HeartFlyCleanupListener;
import app.ui.anim.HeartFlyEndListener;
import app.ui.anim.HeartFlyUpdateListener;

import java.util.Random;

public class AnimHeartViewGroup extends RelativeLayout {
   /**
    * Decoded once in init from a numeric resource id; every heart shares it.
    */
   public Bitmap bitmap;
   public Paint paint;
   public Point startPoint;
   public Point endPoint;

   public AnimHeartViewGroup(Context context) {
      super(context);
      this.init();
   }

   public AnimHeartViewGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   public AnimHeartViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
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
      new Random();
      Resources resources = this.getResources();
      this.bitmap = BitmapFactory.decodeResource(resources, 2131689805);
   }

   public void launchHearts(int count, int startX, int startY, int endX, int endY) {
      // A count of zero or less adds no views.
      for(int index = 0; index < count; ++index) {
         // New Point objects for each heart, so rewriting the fields never moves flights already
         // started.
         this.startPoint = new Point(startX, startY);
         this.endPoint = new Point(endX, endY);
         ImageView heartView = new ImageView(this.getContext());
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
         params.addRule(14);
         params.addRule(12);
         heartView.setImageBitmap(this.bitmap);
         this.addView(heartView, params);
         ValueAnimator animator = ValueAnimator.ofObject(new HeartLinearEvaluator(), this.startPoint, this.endPoint);
         animator.addUpdateListener(new HeartFlyUpdateListener(this, heartView));
         animator.addListener(new HeartFlyEndListener(this, heartView));
         AnimatorSet set = new AnimatorSet();
         // The set's duration applies to its one animator, so each heart flies for 300 ms.
         set.setDuration(300L);
         set.play(animator);
         set.start();
         animator.start();
         animator.addListener(new HeartFlyCleanupListener(this));
      }

   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Color 0 has alpha 0, so the background is fully transparent.
      this.setBackgroundColor(0);
   }

   // Straight-line interpolation between the start and end points
   public class HeartLinearEvaluator implements TypeEvaluator {
      public Point firstPoint;
      public Point secondPoint;

      public HeartLinearEvaluator() {
         this.firstPoint = firstPoint;
         this.secondPoint = secondPoint;
      }

      @Override
      public Object evaluate(float fraction, Object startValue, Object endValue) {
         Point start = (Point)startValue;
         Point end = (Point)endValue;
         int fromX = start.x;
         // Linear interpolation: with start (100, 800), end (500, 0) and fraction 0.25, x =
         // 400·0.25 + 100 = 200 and y = −800·0.25 + 800 = 600.
         float x = (end.x - fromX) * fraction + fromX;
         int fromY = start.y;
         float y = fraction * (end.y - fromY) + fromY;
         // Casting truncates toward zero, so an x of 199.9 becomes 199.
         return new Point((int)x, (int)y);
      }
   }
}
