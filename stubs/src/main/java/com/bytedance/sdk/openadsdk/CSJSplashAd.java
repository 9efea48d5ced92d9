// Stand-in for CSJ/Pangle's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): a plain ad view reporting show, click and close.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final String title;
    private SplashAdListener listener;

    public CSJSplashAd(String title) {
        this.title = title;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView(Context context) {
        final LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button skip = new Button(context);
        skip.setText("X");
        skip.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClose(this, 1);
        });
        root.addView(skip);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        ImageView image = new ImageView(context);
        image.setImageDrawable(new ColorDrawable(Color.rgb(0xE2, 0x6A, 0x4A)));
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        root.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return root;
    }
}
