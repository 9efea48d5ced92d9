// Stand-in for the Kuaishou ad SDK's full-screen video ad (com.kwad.sdk.api.KsFullScreenVideoAd): a plain ad in a dialog.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsBidAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd(PlainAd ad) {
        super(ad);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays and config is ignored: play start fires on opening, play end plus dismiss on
     * any close, unlike the real player.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        final FullScreenVideoAdInteractionListener l = listener;
        ad.showDialog(activity, () -> {
            if (l != null) l.onVideoPlayStart();
        }, () -> {
            if (l != null) l.onAdClicked();
        }, () -> {
            if (l != null) {
                l.onVideoPlayEnd();
                l.onPageDismiss();
            }
        });
    }
}
