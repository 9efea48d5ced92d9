// Part of the Kuaishou ad SDK stand-in (com.kwad.sdk.api): the bidding members common to its ads.
package com.kwad.sdk.api;

import android.util.Log;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public abstract class KsBidAd {
    final PlainAd ad;

    KsBidAd(PlainAd ad) {
        this.ad = ad;
    }

    public int getECPM() {
        return ad.ecpm;
    }

    public void setBidEcpm(int bidEcpm) {
        ad.ecpm = bidEcpm;
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        Log.i("KsAdSDK", "exposure failed " + ad.title + " status=" + status + " winEcpm=" + reason.winEcpm);
    }
}
