// Stand-in for the Kuaishou ad SDK's loader (com.kwad.sdk.api.KsLoadManager): each load hands the listener plain ads on the main thread.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads never fail here: no onError is ever called and each load succeeds on a later main-thread
 * turn, while the real SDK requests ads over the network and can report errors.
 */
public class KsLoadManager {
    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> adList);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        PlainAd.post(() -> listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(new PlainAd(scene)))));
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        PlainAd.post(() -> listener.onSplashScreenAdLoad(new KsSplashScreenAd(new PlainAd(scene))));
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        PlainAd.post(() -> {
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsNativeAd(new PlainAd(scene)));
            }
            listener.onNativeAdLoad(ads);
        });
    }

    public void loadDrawAd(final KsScene scene, final DrawAdListener listener) {
        PlainAd.post(() -> {
            List<KsDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsDrawAd(new PlainAd(scene)));
            }
            listener.onDrawAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        PlainAd.post(() -> {
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(new PlainAd(scene)));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        PlainAd.post(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(new KsFeedAd(new PlainAd(scene)));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        PlainAd.post(() -> {
            List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd(new PlainAd(scene)));
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }
}
