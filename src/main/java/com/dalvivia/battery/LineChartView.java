/*
 * Draws one point of a line chart: a filled dot for the current value, plus two segments that head
 * toward the midpoints shared with the previous and next values, so side-by-side views join into
 * one continuous line. recalculate turns the measured size and the min/max range into a pixel
 * scale. draw maps values to y using that scale. Only setCurrentValue triggers a redraw, so
 * callers set the range, neighbour values, colour and line flags before it.
 */
package com.dalvivia.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.log.Log2;
import app.util.text.codec.table.TextDecoder;
import com.xc.text.StringDecoder;

public class LineChartView extends View {

    public Paint paint;
    /**
     * Pixels per value unit, computed in recalculate; stays 0 until the view is measured with a
     * non-empty range.
     */
    public float scale;
    /**
     * Y pixel of the current value, recomputed on every draw.
     */
    public int pointY;


    public int viewHeight;

    public int viewWidth;

    /**
     * Horizontal position of the dot; both line segments meet here.
     */
    public int centerX;

    public int currentValue;
    public int nextValue;
    public int lastValue;


    public int maxValue;
    public int minValue;

    public int padding;

    public boolean drawLeftLine = true;
    public boolean drawRightLine = true;

    public int currentColor;

    public LineChartView(Context context) {
        super(context);
        currentColor = Color.parseColor(StringDecoder.decode(new byte[]{}, 27));
        initPaint();
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        currentColor = Color.parseColor(StringDecoder.decode(new byte[]{}, 166));
        initPaint();
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentColor = Color.parseColor(StringDecoder.decode(new byte[]{}, 19));
        initPaint();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Larger values sit higher, because y grows downward. With viewHeight 110, padding 5, max
        // 100, min 0 and current 30, scale is 1 and pointY = 70 + 5 = 75.
        pointY = (int) (scale * (maxValue - currentValue) + padding);
        paint.setColor(currentColor);
        paint.setStrokeWidth(dpToPx(2f));
        if (drawLeftLine) {
            Log2.logVerbose(TextDecoder.decode(new byte[]{}, 220) + currentValue + TextDecoder.decode(new byte[]{}, 16) + lastValue + TextDecoder.decode(new byte[]{}, 224) + maxValue + StringDecoder.decode(new byte[]{}, 189) + minValue + TextDecoder.decode(new byte[]{}, 21) + scale + StringDecoder.decode(new byte[]{}, 17) + padding);
            // line through (0, midpoint with the previous value) and the current point, extended to x = -10
            float x0 = 0 - centerX, x1 = centerX;
            // y0 is the pixel for the average of the current and previous values, placed at the
            // left edge (x = 0).
            float y0 = (maxValue - (currentValue + lastValue) / 2f) * scale + padding, y1 = pointY;
            float x_start = -10;
            // The slope is (y0 - y1) / -centerX and the intercept simplifies to y0, so this is the
            // line through (0, y0) and (centerX, y1) evaluated at x = -10. Example: centerX 50, y0
            // 80, y1 75 gives a slope of -0.1 and y_start 81.
            float y_start = ((y0 - y1) * 1f / x0) * x_start + (y1 * 0 - y0 * x1) * 1f / x0;
            canvas.drawLine(x_start, y_start, x1, y1, paint);
        }
        if (drawRightLine) {
            Log2.logVerbose(TextDecoder.decode(new byte[]{}, 42) + currentValue + StringDecoder.decode(new byte[]{}, 203) + nextValue + StringDecoder.decode(new byte[]{}, 73) + maxValue + TextDecoder.decode(new byte[]{}, 253) + minValue + TextDecoder.decode(new byte[]{}, 202) + scale  + TextDecoder.decode(new byte[]{}, 239) + padding);
            // line through the current point and (viewWidth, midpoint with the next value), extended to viewWidth + 10
            float x1 = viewWidth - centerX, x0 = centerX;
            // y1 is the pixel for the average of the current and next values, reached at the right
            // edge.
            float y0 = pointY, y1 = (maxValue - (currentValue + nextValue) / 2f) * scale + padding;
            float x_end = viewWidth + 10;
            // This is the line through (centerX, y0) and (viewWidth, y1), evaluated at viewWidth +
            // 10 so the stroke runs past the edge. Example: width 100, y0 75, y1 70 gives a slope
            // of -0.1, an intercept of 80 and y_end 69.
            float y_end = ((y1 - y0) * 1f / x1) * x_end + (y1 * x0 - pointY * viewWidth) * 1f / (centerX - viewWidth);
            canvas.drawLine(x0, y0, x_end, y_end, paint);
        }

        paint.setColor(currentColor);
        paint.setPathEffect(null);
        paint.setStrokeWidth(dpToPx(10f));
        paint.setStyle(Paint.Style.FILL);
        // The dot is drawn last so it covers the line ends. Its radius is 10 raw pixels, not dp.
        canvas.drawCircle(centerX, pointY, 10, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured sizes are 0 before the first measure pass, so the scale is only meaningful from
        // here on.
        recalculate();
    }

    public final void recalculate() {
        paint.setTextSize(40);
        paint.getFontMetrics();
        padding = dpToPx(5f);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        centerX = viewWidth/2;
        // An equal max and min would divide by zero. A scale of 0 instead pins every point at y =
        // padding.
        if (maxValue==minValue){
            scale = 0;
        }else {
            scale = (float) (viewHeight - (padding * 2)) / (maxValue - minValue);
        }

        Log2.logVerbose(TextDecoder.decode(new byte[]{}, 15) + viewHeight + TextDecoder.decode(new byte[]{}, 240) + padding + StringDecoder.decode(new byte[]{}, 253) + maxValue + StringDecoder.decode(new byte[]{}, 157) + minValue + TextDecoder.decode(new byte[]{}, 3) + scale);
    }


    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public final int dpToPx(float dpF) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5 is 14.25, which
        // becomes 14.
        return (int) (dpF * scale + 0.5f);
    }

    /**
     * The only setter that calls invalidate, so it should come last after the other values are
     * set.
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
    }

    public void setlastValue(int lastValue) {
        this.lastValue = lastValue;
    }

    /**
     * Recomputes the scale but does not redraw. setMinValue behaves the same way.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        recalculate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        recalculate();
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }

    /**
     * Parses a colour string. The new colour appears only at the next redraw.
     */
    public void setCurrentColor(String currentColor) {
        this.currentColor = Color.parseColor(currentColor);
    }
}
