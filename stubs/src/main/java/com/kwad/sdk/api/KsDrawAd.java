// Stand-in for the Kuaishou ad SDK's draw (feed video) ad (com.kwad.sdk.api.KsDrawAd): a plain ad view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsBidAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    private AdInteractionListener listener;

    KsDrawAd(PlainAd ad) {
        super(ad);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        View view = ad.makeView(context, () -> {
            if (listener != null) listener.onAdClicked();
        });
        // Play start fires on attach and play end on detach, with no video here. The SDK reports
        // these from its video playback.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (listener != null) listener.onVideoPlayEnd();
            }
        });
        return view;
    }
}
