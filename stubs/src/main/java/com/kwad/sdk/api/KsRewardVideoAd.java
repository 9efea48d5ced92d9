// Stand-in for the Kuaishou ad SDK's reward video ad (com.kwad.sdk.api.KsRewardVideoAd): a plain ad in a dialog.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends KsBidAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }

    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd(PlainAd ad) {
        super(ad);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        final RewardAdInteractionListener l = listener;
        ad.showDialog(activity, () -> {
            if (l != null) l.onVideoPlayStart();
        }, () -> {
            if (l != null) l.onAdClicked();
        }, () -> {
            if (l != null) {
                l.onVideoPlayEnd();
                // Any close counts as a full view, so the reward is verified even after closing at
                // once, unlike the real SDK's viewing condition.
                l.onRewardVerify();
                l.onPageDismiss();
            }
        });
    }
}
