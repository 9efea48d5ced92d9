// Stand-in for the Kuaishou ad SDK's splash ad (com.kwad.sdk.api.KsSplashScreenAd): a plain ad view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsBidAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }

    KsSplashScreenAd(PlainAd ad) {
        super(ad);
    }

    /**
     * No countdown or skip here: the show ends only on detach, whereas the real splash ends by
     * itself.
     */
    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        View view = ad.makeView(context, listener::onAdClicked);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.onAdShowEnd();
            }
        });
        return view;
    }
}
