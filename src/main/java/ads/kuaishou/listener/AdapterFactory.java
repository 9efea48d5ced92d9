/*
 * Receives full-screen video load results from the ad SDK's load manager and hands them to an
 * AdAgent. On success, the first returned ad is stored in adRegistry.fullScreenAds under the
 * agent's key. If the agent is bidding, a callback is installed and the ad's eCPM is submitted as
 * a bid; otherwise the load is announced at once. A lost bid reports an exposure failure for the
 * ad and removes it from the registry, and a won bid announces the load. A load error, or a null
 * or empty list, becomes a load failure.
 */
package ads.kuaishou.listener;

import androidx.annotation.Nullable;

import com.talmetec.KuaishouAdapter;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

import ad.common.text.util.ValueUtils;
import app.config.store.DebugLog;
import ad.layer.AdAgent;
import ad.sdk.util.RandomUtils;

public class AdapterFactory implements KsLoadManager.FullScreenVideoAdListener{
    public final AdAgent agent;
    public final AdRegistry adRegistry;

    public AdapterFactory(AdRegistry adRegistry,AdAgent agent){
        this.adRegistry = adRegistry;
        this.agent = agent;
    }

    /**
     * Nothing is done here; results are handled in onFullScreenVideoAdLoad.
     */
    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

    }

    @Override
    public void onError(int code, String msg) {
        DebugLog.warn(KuaishouAdapter.TAG, "KSAgent     Full screen video load fail,errorCode="+code+"errorMsg="+msg);
        // The first two arguments are empty, the numeric code is turned into a string through
        // ValueUtils.concat, and the message is passed as it is.
        agent.notifyLoadFailed("","", ValueUtils.concat(code, ""), msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> ads) {
        // The status becomes LOADED before the empty check, so an empty result still leaves the
        // agent marked LOADED when notifyLoadFailed runs.
        agent.setStatus(AdAgent.AdErrorCode.LOADED);
        // A null list and a zero-size list both count as failure; when several ads arrive, only
        // index 0 is kept.
        if (ads == null || ads.size() <= 0) {
            agent.notifyLoadFailed("","","","Ad data is null");
            DebugLog.warn(KuaishouAdapter.TAG, "KSAgent     Full screen video load fail,list return empty.");
            return;
        }
        KsFullScreenVideoAd fullScreenVideoAd = ads.get(0);
        // The ad is stored before bidding starts, so onFail can remove it by the same agent key.
        adRegistry.fullScreenAds.put(agent.getAdKey(), fullScreenVideoAd);
        if (agent.isBidding()) {
            agent.biddingCallback = new AdAgent.AgentCallback() {
                @Override
                public void onFail() {
                    // The registry's shared reason object gets a winEcpm from
                    // RandomUtils.randomAbove of this ad's eCPM, and the failure is reported with
                    // code 2.
                    adRegistry.exposureFailedReason.winEcpm = RandomUtils.randomAbove(ads.get(0).getECPM());
                    ads.get(0).reportAdExposureFailed(2, adRegistry.exposureFailedReason);
                    adRegistry.fullScreenAds.remove(agent.getAdKey());
                    DebugLog.warn(KuaishouAdapter.TAG, "KSAgent     Full screen video  onFail ");
                    KsFullScreenVideoAd adReserved = fullScreenVideoAd;
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = RandomUtils.randomAbove(adReserved.getECPM());
                    adReserved.reportAdExposureFailed(2, adExposureFailedReason);
                }

                @Override
                public void onWin() {
                    DebugLog.warn(KuaishouAdapter.TAG, "KSAgent     Full screen video  onWin ");
                    agent.notifyLoaded();
                }
            };
            // notifyLoaded is held back until onWin; until then the agent only has the submitted
            // eCPM.
            agent.submitBid(fullScreenVideoAd.getECPM());
        }else {
            agent.notifyLoaded();
        }
        DebugLog.info(KuaishouAdapter.TAG, "KSAgent     Full screen video load success");
    }
}
