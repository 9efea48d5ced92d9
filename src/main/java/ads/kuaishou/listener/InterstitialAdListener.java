/*
 * Forwards interstitial ad interaction events from the SDK to an AdAgent. Clicks and shows map to
 * notifyClicked and notifyShown. A playback error goes to notifyPlayError, with the code and extra
 * turned into strings. Page dismissal calls notifyPageDismissed and then notifyFinished. Close,
 * skip, play start and play end are only logged.
 */
package ads.kuaishou.listener;

import com.talmetec.KuaishouAdapter;
import com.kwad.sdk.api.KsInterstitialAd;

import ad.common.text.util.ValueUtils;
import app.config.store.DebugLog;
import ad.layer.AdAgent;

public class InterstitialAdListener implements KsInterstitialAd.AdInteractionListener {

    public final AdAgent agent;

    public InterstitialAdListener(AdAgent agent) {
        this.agent = agent;
    }

    @Override
    public void onAdClicked() {
        DebugLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd video click");
        agent.notifyClicked();
    }

    @Override
    public void onAdShow() {
        agent.notifyShown();
    }

    /**
     * Closing is only logged; the agent's lifecycle ends in onPageDismiss instead.
     */
    @Override
    public void onAdClosed() {
        DebugLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd video closed");
    }

    @Override
    public void onPageDismiss() {
        // notifyPageDismissed runs before notifyFinished, so the agent learns of the dismissal
        // before it is told the ad is finished.
        agent.notifyPageDismissed();
        DebugLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd onPageDismiss");
        agent.notifyFinished();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        DebugLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    Full screen video play error,errorCode=" + code + ",extra" + extra);
        // The code passes through ValueUtils.concat with an empty string, and extra goes through
        // String.valueOf.
        agent.notifyPlayError(ValueUtils.concat(code, ""), String.valueOf(extra));
    }

    @Override
    public void onVideoPlayEnd() {
        DebugLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd play end");
    }

    @Override
    public void onVideoPlayStart() {
        DebugLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd play Start");
    }

    @Override
    public void onSkippedAd() {
        DebugLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd Skip");
    }

}
