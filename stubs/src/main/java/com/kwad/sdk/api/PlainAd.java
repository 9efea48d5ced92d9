// Part of the Kuaishou ad SDK stand-in (com.kwad.sdk.api): the plain ad (title, solid image, view) and its dialog.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PlainAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final KsScene scene;
    final String title;
    int ecpm = 100;

    PlainAd(KsScene scene) {
        this.scene = scene;
        this.title = "Ad " + scene.getPosId();
    }

    View makeView(Context context, final Runnable onClick) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        layout.addView(titleView);
        ImageView image = new ImageView(context);
        image.setImageDrawable(new ColorDrawable(Color.rgb(0x4A, 0x90, 0xE2)));
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.run();
            }
        });
        return layout;
    }

    void showDialog(Activity activity, Runnable onShow, Runnable onClick, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(activity);
        close.setText("X");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(close);
        root.addView(makeView(activity, onClick));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        onShow.run();
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }
}
