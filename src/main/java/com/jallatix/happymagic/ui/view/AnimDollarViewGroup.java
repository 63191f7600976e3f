/*
 * A transparent RelativeLayout that keeps an anti-aliased 8-pixel black stroke paint and tracks
 * its own width and height.
 */
package com.jallatix.happymagic.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jallatix.happymagic.R;

import java.util.Random;

public class AnimDollarViewGroup extends RelativeLayout {
   public Paint paint;
   /**
    * Current size; zero until the first onSizeChanged call.
    */
   public int width;
   public int height;

   public AnimDollarViewGroup(Context context) {
      super(context);
      this.init();
   }

   public AnimDollarViewGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   public AnimDollarViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.init();
   }

   /**
    * Every constructor calls this, so the paint is ready before the first size change.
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
      new Random();
      Resources resources = this.getResources();
      BitmapFactory.decodeResource(resources, R.mipmap.pic_ad_scarelet);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Stored on every size change, including the first layout, when oldw and oldh are 0.
      this.width = w;
      this.height = h;
      new Point(w / 2, h / 2);
      new Point(-20, 20);
      new Point(w, h * 3 / 4);
      new Point(0, h / 4);
      // A transparent background, so only the children draw.
      this.setBackgroundColor(Color.TRANSPARENT);
   }
}
