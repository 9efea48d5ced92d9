/*
 * FrameLayout that fills itself with one centered TextView and colors it, either flat through
 * setButtonColor or as a ripple through setRipplesColor.
 */
package com.dralanex.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RippleButton extends FrameLayout {
    private final TextView buttonView;
    /**
     * Last color given to setButtonColor; 0, fully transparent, until then.
     */
    private int buttonColor;

    public RippleButton(Context context) {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        addView(buttonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getButtonView() {
        return buttonView;
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        buttonView.setBackgroundColor(color);
    }

    public void setRipplesColor(int color) {
        // The ripple takes buttonColor as it is now, so call setButtonColor first; a later
        // setButtonColor replaces this ripple with a flat color.
        buttonView.setBackground(new RippleDrawable(ColorStateList.valueOf(color), new ColorDrawable(buttonColor), null));
    }
}
