package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A bar that shows how far through the pages one is: the share of the pages seen in the colour, the
 * rest fainter.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double position;

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the first of the pages as seen.
     */
    public void setup(int color, int pageCount) {
        paint.setColor(color);
        // pageCount must be positive; with 4 pages the bar starts a quarter full.
        setPosition(1.0 / pageCount);
    }

    /**
     * @param position the share of the pages seen, from 1 / pageCount to 1
     */
    public void setPosition(double position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int alpha = paint.getAlpha();
        // The track is drawn at a quarter of the colour's alpha, e.g. 63 for 255.
        paint.setAlpha(alpha / 4);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // Restored before the seen part, which is drawn at full alpha; otherwise each draw would
        // quarter it again.
        paint.setAlpha(alpha);
        canvas.drawRect(0, 0, (float) (getWidth() * position), getHeight(), paint);
    }
}
