// Stand-in for the Kuaishou ad SDK's feed ad (com.kwad.sdk.api.KsFeedAd): a plain ad view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends KsBidAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        /**
         * Never called here, since the plain view has no dislike control; the real feed view
         * offers one.
         */
        void onDislikeClicked();
    }

    private AdInteractionListener listener;

    KsFeedAd(PlainAd ad) {
        super(ad);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        View view = ad.makeView(context, () -> {
            if (listener != null) listener.onAdClicked();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
