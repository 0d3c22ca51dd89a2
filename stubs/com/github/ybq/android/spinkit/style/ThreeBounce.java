// Stand-in for SpinKit's ThreeBounce (library not served): draws three dots.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws three still grey dots and never animates, unlike SpinKit's ThreeBounce, which animates its
 * three dots bouncing.
 */
public class ThreeBounce extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ThreeBounce() {
        mPaint.setColor(0xFF9E9E9E);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float step = bounds.width() / 3f;
        float radius = Math.min(step, bounds.height()) / 2f * 0.8f;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(bounds.left + step * i + step / 2f, bounds.exactCenterY(), radius, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
