/*
 * Draws a round capture button: a filled circle centred in the view, with a stroked arc (the
 * spinner) on a ring around it. Colours come from XML attributes, with library colour resources as
 * defaults. onLayout derives all geometry from the smaller view side, and onDraw uses those cached
 * values. The colour and angle setters change state and call invalidate() so the next draw shows
 * the change.
 */
package com.microblink.blinkid.fragment.overlay.documentcapture.detectionui.capture;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.microblink.blinkid.library.R;

public final class CaptureButtonView extends View {

    private Paint circlePaint;
    private Paint spinnerPaint;

    private int circleRadius;
    /**
     * Android angles start at 3 o'clock and grow clockwise, so the default 270 start and 90 sweep
     * draw a quarter ring from 12 o'clock to 3 o'clock.
     */
    private float spinnerStartAngle = 270;
    private float spinnerSweepAngle = 90;
    private float spinnerInset;

    private RectF arcBounds = new RectF();

    private float strokeWidth;

    private int viewWidth;
    private int viewHeight;

    private int diameter;

    public CaptureButtonView(Context context) {
        this(context, null);
    }

    public CaptureButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int defaultCircleColor = ContextCompat.getColor(context, R.color.mb_capture_button_fill);
        int defaultSpinnerColor = ContextCompat.getColor(context, R.color.mb_capture_button_border);

        // defStyle is passed as the default style attribute, so values can also come from the
        // theme. The TypedArray is recycled only after both colours are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaptureButtonView,  defStyle, 0);

        int circleColor = typedArray.getColor(R.styleable.CaptureButtonView_mb_cbCircleColor,
                defaultCircleColor);
        int spinnerColor = typedArray.getColor(R.styleable.CaptureButtonView_mb_cbSpinnerColor,
                defaultSpinnerColor);

        // init paint for capture button circle
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);

        // init paint for capture button spinner
        spinnerPaint = new Paint();
        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setAntiAlias(true);
        spinnerPaint.setColor(spinnerColor);

        typedArray.recycle();
    }

    public float getSpinnerStartAngle() {
        return spinnerStartAngle;
    }

    public float getSpinnerSweepAngle() {
        return spinnerSweepAngle;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw the circle inside the button
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius, circlePaint);
        // draw the arc that represents the button spinner
        canvas.drawArc(arcBounds, spinnerStartAngle, spinnerSweepAngle, false, spinnerPaint);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // When the bounds have not changed, the geometry cached by the previous pass is kept.
        if (!changed) {
            return;
        }

        viewWidth = right - left;
        viewHeight = bottom - top;

        // Using the smaller side keeps the button round and centred. For a 200x100 view, the
        // diameter is 100, the stroke 6, the inset 4, the arc bounds run from (54,4) to (146,96),
        // and the circle radius is 40.
        diameter = viewWidth < viewHeight ? viewWidth : viewHeight;

        // calculate parameters for paints
        strokeWidth = diameter * 0.06f;
        spinnerInset = diameter * 0.04f;
        spinnerPaint.setStrokeWidth(strokeWidth);

        // construct a new bounds rectangle for the spinner
        float rectInset = strokeWidth / 2 + 1;
        float x = rectInset + (viewWidth - diameter) / 2.0f;
        float y = rectInset + (viewHeight - diameter) / 2.0f;
        float width = diameter - 2 * rectInset;
        float height = diameter - 2 * rectInset;
        arcBounds.set(x, y, x + width, y + height);

        // The radius subtracts the stroke and the extra inset, which leaves a visible gap between
        // the fill and the spinner ring.
        circleRadius = (int) (diameter / 2 - strokeWidth - spinnerInset);
    }

    public void setCircleColor(int circleColor) {
        circlePaint.setColor(circleColor);
        invalidate();
    }

    public void setSpinnerColor(int spinnerColor) {
        spinnerPaint.setColor(spinnerColor);
        invalidate();
    }

    public void setSpinnerStartAngle(float startAngle) {
        spinnerStartAngle = startAngle;
        invalidate();
    }

    public void setSpinnerSweepAngle(float sweepAngle) {
        spinnerSweepAngle = sweepAngle;
        invalidate();
    }
}
