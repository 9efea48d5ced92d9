// Stand-in for CSJ/Pangle's reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd): a plain ad in a dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final String title;
    private RewardAdInteractionListener listener;

    public TTRewardVideoAd(String title) {
        this.title = title;
    }

    /**
     * This returns a fixed value for every ad, while the SDK reports each ad's own interaction
     * type.
     */
    public int getInteractionType() {
        return 2;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(activity);
        close.setText("X");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        root.addView(titleView);
        ImageView image = new ImageView(activity);
        image.setImageDrawable(new ColorDrawable(Color.rgb(0xE2, 0x6A, 0x4A)));
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        root.setOnClickListener(v -> {
            if (l != null) l.onAdVideoBarClick();
        });
        dialog.setContentView(root);
        // Any dismissal here, even pressing close at once, reports a completed video and a valid
        // reward. The SDK plays a real video first.
        dialog.setOnDismissListener(d -> {
            if (l != null) {
                l.onVideoComplete();
                l.onRewardVerify(true, 1, title, 0, "");
                l.onRewardArrived(true, 0, new Bundle());
                l.onAdClose();
            }
        });
        dialog.show();
        if (l != null) l.onAdShow();
    }
}
