// Stand-in for CSJ/Pangle's native ad (com.bytedance.sdk.openadsdk.TTNativeAd): a plain ad with a title.
package com.bytedance.sdk.openadsdk;

public class TTNativeAd {
    private final String title;

    public TTNativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
