// Stand-in for the Kuaishou ad SDK's native ad (com.kwad.sdk.api.KsNativeAd): a plain ad with a title.
package com.kwad.sdk.api;

public class KsNativeAd extends KsBidAd {
    KsNativeAd(PlainAd ad) {
        super(ad);
    }

    public String getAdDescription() {
        return ad.title;
    }
}
