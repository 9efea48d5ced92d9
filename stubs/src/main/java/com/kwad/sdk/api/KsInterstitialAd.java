// Stand-in for the Kuaishou ad SDK's interstitial ad (com.kwad.sdk.api.KsInterstitialAd): a plain ad in a dialog.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd extends KsBidAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;

    KsInterstitialAd(PlainAd ad) {
        super(ad);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * config is ignored and no video plays, so the video and skip callbacks never fire, unlike the
     * real SDK.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        final AdInteractionListener l = listener;
        ad.showDialog(activity, () -> {
            if (l != null) l.onAdShow();
        }, () -> {
            if (l != null) l.onAdClicked();
        }, () -> {
            if (l != null) {
                l.onAdClosed();
                l.onPageDismiss();
            }
        });
    }
}
