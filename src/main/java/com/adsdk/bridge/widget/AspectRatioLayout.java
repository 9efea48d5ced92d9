/*
 * FrameLayout that rewrites both measure specs to EXACTLY sizes derived from ratio before the
 * normal FrameLayout measurement, so children are measured inside the forced box. Both setters
 * call requestLayout, so a change takes effect on the next layout pass.
 */
package com.adsdk.bridge.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps its sides at a ratio (long side / short side); the orientation says which side is the long one.
 */
public class AspectRatioLayout extends FrameLayout {

    private float ratio;
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of 0 or below, the default, leaves the parent's specs unchanged.
        if (ratio > 0f) {
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                // Portrait keeps the given height and derives the width: height 1600 with ratio 2
                // gives width 800.
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (height / ratio), View.MeasureSpec.EXACTLY);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            } else {
                // Any other orientation value keeps the width: 1080 with ratio 2 gives height 540.
                // The parent's mode is dropped, so an UNSPECIFIED spec of size 0 yields 0 by 0.
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width / ratio), View.MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
