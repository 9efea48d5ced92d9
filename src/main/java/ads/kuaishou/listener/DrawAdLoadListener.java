/*
 * Turns a draw-ad load result into a NativeAdData for an AdAgent. The first ad in the list gets an
 * interaction listener that forwards clicks and shows to the agent and reports a playback error as
 * a show failure. The ad's draw view becomes the media view, a register listener that does nothing
 * is attached, and the data is delivered with deliverNativeAd.
 */
package ads.kuaishou.listener;

import com.talmetec.KuaishouAdapter;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.common.text.util.ValueUtils;
import app.config.store.DebugLog;
import ad.layer.AdAgent;
import ad.layer.AdLayerManager;
import ad.sdk.model.AdData;
import ad.sdk.model.NativeAdData;

public class DrawAdLoadListener implements KsLoadManager.DrawAdListener{
    public final AdAgent agent;

    public DrawAdLoadListener(AdAgent agent) {
        this.agent = agent;
    }

    @Override
    public void onError(int code, String msg) {
        // The code becomes a string through ValueUtils.concat; the first two arguments are left
        // empty.
        agent.notifyLoadFailed("","", ValueUtils.concat(code, ""), msg);
    }

    @Override
    public void onDrawAdLoad(final List<KsDrawAd> ks) {
        DebugLog.info(KuaishouAdapter.TAG, "KSDrawAgent onDrawAdLoad");
        AdData adReserved = new NativeAdData(AdLayerManager.getInstance2().application, agent);
        // Only the first ad is used, and the list is indexed without a null or size check.
        KsDrawAd ad = ks.get(0);
        agent.setStatus(AdAgent.AdErrorCode.LOADED);
        ad.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                agent.notifyClicked();
            }

            @Override
            public void onAdShow() {
                agent.notifyExposure();
            }

            // Play start, pause, resume and end are not forwarded to the agent.
            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayPause() {

            }

            @Override
            public void onVideoPlayResume() {

            }

            @Override
            public void onVideoPlayEnd() {

            }

            @Override
            public void onVideoPlayError() {
                // A play error is ignored once the agent is closed or has already failed.
                if (!agent.closed && !agent.failed) {
                    agent.notifyShowFailed("", "","", "onVideoPlayError");
                }
            }
        });
        // The view is built with the same application context from AdLayerManager.getInstance2()
        // that created the NativeAdData.
        adReserved.mediaView = ad.getDrawView(AdLayerManager.getInstance2().application);
        adReserved.mRegisterListener = new EmptyRegisterListener();
        agent.deliverNativeAd(adReserved);
    }
}
