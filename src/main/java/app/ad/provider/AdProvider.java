/*
 * Declares what an ad source must do: per-tab setup, prefetching and showing by page config,
 * display, hide or load by network request, per-news muting, and lifecycle callbacks.
 */
package app.ad.provider;

import android.content.Context;

import app.ui.overlay.model.content.NetworkRequest;

public interface AdProvider {
    void configure(int tabId, boolean removeAds, boolean skipSplash);
    void prefetch(Context ctx, PageConfig config);
    void display(Context ctx, NetworkRequest request);
    void hide(Context ctx, NetworkRequest request);
    void showAd(Context ctx, PageConfig config);
    void setMuted(int newsId, boolean muted);
    void loadAd(Context ctx, NetworkRequest request);
    void onResume();
    void onDestroy();
    void onCreate();
    String getCodeId();
}
