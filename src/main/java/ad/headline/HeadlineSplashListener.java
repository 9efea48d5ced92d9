/*
 * Passes CSJ splash ad events to the controller held by a RequestCompletion. Show and click go to
 * that controller, and close runs handleRewardClose and then completion.finish. With no controller
 * attached, show and click are reported through AdAgent.reportError under the "headline" source,
 * and close does nothing. Show also marks completion.shown.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import app.config.store.DebugLog;
import app.config.store.UiHandler;
import ad.layer.AdAgent;
import com.logging.tag.LogTag;

public class HeadlineSplashListener implements CSJSplashAd.SplashAdListener {
    public final RequestCompletion completion;

    public HeadlineSplashListener(RequestCompletion completion) {
        this.completion = completion;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        DebugLog.info(LogTag.TAG, "HeadlineSplash onAdClicked");
        if (this.completion.controller != null) {
            this.completion.controller.onClick();
        } else {
            AdAgent.reportError("headline", AdAgent.AdErrorCode.CLICKED, "");
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
        DebugLog.info(LogTag.TAG, "HeadlineSplash onAdSkip");
        if (this.completion.controller != null) {
            // The controller's close handling runs first, and only then does finish receive the
            // same controller.
            this.completion.controller.handleRewardClose();
            this.completion.finish(this.completion.controller);
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        DebugLog.info(LogTag.TAG, "HeadlineSplash onAdShow");
        // The flag is set before the controller check, so the show is recorded even when only an
        // error gets reported.
        this.completion.shown = true;
        if (this.completion.controller != null) {
            this.completion.controller.onShown();
            // The task posted to UiHandler 6000 ms later only reads completion.shown into a local
            // variable.
            UiHandler.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean shown = HeadlineSplashListener.this.completion.shown;
                }
            }, 6000L);
            return;
        }
        AdAgent.reportError("headline", AdAgent.AdErrorCode.SHOWN, "");
    }
}
