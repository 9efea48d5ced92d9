/*
 * Routes ad requests from the ad layer to the Kuaishou SDK (KsAdSDK). loadAD maps the agent's type
 * string to one SDK load call. Each call builds a KsScene from the agent's numeric position id and
 * passes a listener tied to a per-format holder. openAD later takes the loaded ad out of that
 * holder's map by the agent's ad id and shows it in the context's activity, or reports a failed
 * load. clearTimeOutAd drops expired entries from the same maps. The holders are created only in
 * init, so init must run before the other ad calls; loadAD also waits for DimenUtils.initialized,
 * and loadAdSource and openSplash call DimenUtils.initWithCode.
 */
package com.talmetec;

import android.app.Activity;
import android.content.res.Configuration;

import ad.layer.AdAgent;
import ad.layer.AdContext;
import ad.layer.AdLayerManager;
import ad.layer.AdParams;
import ad.layer.BaseAdAdapter;
import ad.sdk.model.NativeAdData;
import ad.sdk.util.AdSizeConfig;
import ad.sdk.util.RandomUtils;
import app.codec.ByteStrings;
import app.config.store.DebugLog;
import app.feed.callback.DimenUtils;
import app.log.Log2;
import app.text.StringBuilders;
import com.device.info.DeviceUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.xc.tqh.StringDecoder;

import java.util.HashMap;
import java.util.Objects;

import ads.kuaishou.listener.AdListener;
import ads.kuaishou.listener.AdRegistry;
import ads.kuaishou.listener.AdReserved;
import ads.kuaishou.listener.AdViewModel;
import ads.kuaishou.listener.ConfigStore;
import ads.kuaishou.listener.DrawAdLoadListener;
import ads.kuaishou.listener.FullScreenLoadListener;
import ads.kuaishou.listener.InterstitialAdListener;
import ads.kuaishou.listener.InterstitialLoadListener;
import ads.kuaishou.listener.MsgModelAgent;
import ads.kuaishou.listener.NativeAdHolder;
import ads.kuaishou.listener.NativeAdLoadListener;
import ads.kuaishou.listener.PlaqueAgent;
import ads.kuaishou.listener.RewardVideoLoadListener;
import ads.kuaishou.listener.RouteTarget;
import ads.kuaishou.listener.SplashAgent;
import ads.kuaishou.listener.SplashLoadListener;
import ads.kuaishou.listener.VideoAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaishouAdapter extends BaseAdAdapter {
    /**
     * Log tag used by most log calls in this class; the reward-video branch of loadAD logs under
     * its own tag instead.
     */
    public static String TAG = "ad-kuaishou";
    private static final String adapterName = ByteStrings.decode(new byte[]{}, 39);
    /**
     * Per-format holders, all replaced in init. openAD and clearTimeOutAd read loaded SDK ads out
     * of these holders' maps, keyed by the agent's ad id.
     */
    private AdReserved ksDrawAgent;
    private MsgModelAgent ksMsgModelAgent;
    private NativeAdHolder ksMsgNativeAgent;
    private PlaqueAgent ksPlaqueAgent;
    private AdRegistry ksPlaqueVideoAgent;
    /**
     * openAD reads loaded splash ads from this instance's adMap but shows them through
     * SplashAgent.getInstance(), and openSplash also uses getInstance() rather than this field.
     */
    private SplashAgent ksSpalshAgent;
    private VideoAgent ksVideoAgent;

    /**
     * Creates a fresh holder for every format before calling the base class. Calling init again
     * therefore discards any ads still held from earlier loads. It returns true whatever
     * super.init does.
     */
    @Override
    public boolean init(Activity activity) {
        this.ksVideoAgent = new VideoAgent();
        this.ksPlaqueAgent = new PlaqueAgent();
        this.ksMsgModelAgent = new MsgModelAgent();
        this.ksDrawAgent = new AdReserved();
        this.ksSpalshAgent = new SplashAgent();
        this.ksMsgNativeAgent = new NativeAdHolder();
        this.ksPlaqueVideoAgent = new AdRegistry();
        super.init(activity);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * The name is decoded from a constant on every call.
     */
    @Override
    public String getName() {
        return ByteStrings.decode(new byte[]{}, 159);
    }

    /**
     * Initializes the SDK helper with the application and the configured parameter. loadAD checks
     * the helper's initialized flag before it does any work.
     */
    @Override
    public void loadAdSource(AdParams adParams) {
        DimenUtils.initWithCode(AdLayerManager.getInstance2().application, adParams.getParam());
    }

    /**
     * Works in two stages. The first switch turns the type string into an index: it matches the
     * hash code, then checks equals, so a hash collision with different text still gives -1. The
     * second switch runs the matching SDK load. Every branch parses getPosId() as a long, so a
     * non-numeric id throws NumberFormatException. Only the splash and full-screen branches trim
     * the id before parsing.
     */
    @Override
    public void loadAD(AdAgent adAgent) {
        int index;
        DebugLog.info(TAG, StringDecoder.decode(new byte[]{}, 25) + adAgent.getType());
        // Returns before the SDK helper is initialized without calling reportError or any other
        // agent method, so the caller gets neither a load nor a failure.
        if (!DimenUtils.initialized) {
            return;
        }
        String type = adAgent.getType();
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 207))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -895866265:
                if (type.equals(ByteStrings.decode(new byte[]{}, 48))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 108417:
                if (type.equals(StringDecoder.decode(new byte[]{}, 232))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 3091780:
                if (type.equals(ByteStrings.decode(new byte[]{}, 18))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 112202875:
                if (type.equals(StringDecoder.decode(new byte[]{}, 21))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 115328330:
                if (type.equals(ByteStrings.decode(new byte[]{}, 34))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 433879839:
                if (type.equals(ByteStrings.decode(new byte[]{}, 211))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decode(new byte[]{}, 211))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index 7 is a recognized type that loads nothing. Index -1 reaches the default branch,
        // which reports an error to the agent.
        switch (index) {
            case 0: {
                PlaqueAgent ksPlaqueAgent = this.ksPlaqueAgent;
                // This check only fails if init has not run; in that case it throws
                // NullPointerException instead of loading.
                Objects.requireNonNull(ksPlaqueAgent);
                long posId = Long.parseLong(adAgent.getPosId());
                KsScene scene = new KsScene.Builder(posId).build();
                // openAD later looks the interstitial up in ksPlaqueAgent.adMap, the same holder
                // passed to this listener.
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new InterstitialLoadListener(ksPlaqueAgent, adAgent));
                return;
            }
            case 1: {
                SplashAgent ksSpalshAgent = this.ksSpalshAgent;
                Objects.requireNonNull(ksSpalshAgent);
                // The splash position id is trimmed, so surrounding whitespace in the configured
                // id does not break Long.parseLong.
                KsScene scene = new KsScene.Builder(Long.parseLong(adAgent.getPosId().trim())).build();
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashLoadListener(ksSpalshAgent, adAgent));
                return;
            }
            case 2: {
                NativeAdHolder ksMsgNativeAgent = this.ksMsgNativeAgent;
                Objects.requireNonNull(ksMsgNativeAgent);
                // adNum(1) requests a single native ad per load.
                KsScene scene = new KsScene.Builder(Long.parseLong(adAgent.getPosId())).adNum(1).build();
                KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdLoadListener(ksMsgNativeAgent, adAgent));
                return;
            }
            case 3: {
                // The draw listener receives only the agent; this null check is the only place the
                // draw holder is used.
                Objects.requireNonNull(this.ksDrawAgent);
                KsScene scene = new KsScene.Builder(Long.parseLong(adAgent.getPosId())).adNum(1).build();
                KsAdSDK.getLoadManager().loadDrawAd(scene, new DrawAdLoadListener(adAgent));
                return;
            }
            case 4: {
                VideoAgent ksVideoAgent = this.ksVideoAgent;
                Objects.requireNonNull(ksVideoAgent);
                long posId = Long.parseLong(adAgent.getPosId());
                // The JSON is built before the scene. If a put throws, the exception is printed
                // and the scene is still built with whatever keys were added before it.
                JSONObject extraData = new JSONObject();
                try {
                    extraData.put("tradeId", adAgent.getTradeId());
                    extraData.put("", adAgent.getRewardExtra());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Data handed back with the reward callback
                HashMap<String, String> map = new HashMap<>();
                // thirdUserId and the serialized extraData go into the scene through
                // rewardCallbackExtraData.
                map.put("thirdUserId", DeviceUtils.getUserId());
                map.put("extraData", extraData.toString());
                DebugLog.info("SHLogUtil", DeviceUtils.getUserId() + "+++" + extraData.toString());
                KsScene scene = new KsScene.Builder(posId).rewardCallbackExtraData(map).build();
                // openAD later takes the loaded reward ad from ksVideoAgent.adMap, the holder
                // given to this listener.
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardVideoLoadListener(ksVideoAgent, adAgent));
                return;
            }
            case 5: {
                Objects.requireNonNull(this.ksMsgModelAgent);
                // The width comes from the agent's extras as text. A missing or non-numeric value
                // throws NumberFormatException. A value of "0" falls back to
                // AdSizeConfig.loadWidth(), while "360" is used as 360.
                int intValue = Integer.valueOf(adAgent.extras.get("width"));
                if (intValue == 0) {
                    intValue = AdSizeConfig.loadWidth();
                }
                DebugLog.info(TAG, "trueWidth = " + intValue);
                KsScene scene = new KsScene.Builder(Long.parseLong(adAgent.getPosId())).width(intValue).adNum(1).build();
                // The NativeAdData is created before the load and marked with render type "model".
                // ConfigStore receives it together with the agent; the model holder field is used
                // only for the null check above.
                NativeAdData nativeAdData = new NativeAdData(AdLayerManager.getInstance2().application, adAgent);
                nativeAdData.renderType = "model";
                KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new ConfigStore(adAgent, nativeAdData));
                return;
            }
            case 6: {
                AdRegistry ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
                Objects.requireNonNull(ksPlaqueVideoAgent);
                long posId = Long.parseLong(adAgent.getPosId().trim());
                // The scene's orientation comes from the holder's getOrientation with no activity.
                // openAD later calls the same method with the context's activity.
                KsScene scene = new KsScene.Builder(posId).screenOrientation(ksPlaqueVideoAgent.getOrientation(null)).build();
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new FullScreenLoadListener(ksPlaqueVideoAgent, adAgent));
                return;
            }
            // This type is recognized but loads nothing and sends no callback to the agent.
            case 7:
                return;
            default:
                // An unmatched type reports an error with a decoded message, so the caller learns
                // the load will not happen.
                adAgent.reportError("", "", "", StringDecoder.decode(new byte[]{}, 153));
                return;
        }
    }

    @Override
    public void checkAD(AdAgent adAgent) {
    }

    /**
     * Shows an ad that was loaded earlier for the same agent. Each branch removes the ad from its
     * holder's map before showing it, so a second openAD for the same ad id finds nothing and
     * takes the failure path. On failure, failLoad is called only when the agent is neither
     * notified nor cancelled, so a request that already finished or was abandoned does not get a
     * second outcome.
     */
    @Override
    public void openAD(AdAgent adAgent, AdContext adContext) {
        int index;
        DebugLog.info(TAG, StringDecoder.decode(new byte[]{}, 176) + adAgent.getType());
        String type = adAgent.getType();
        // These hash codes map to different indices than in loadAD, and the second switch below
        // reads these. Indices 1 and 5 have no branch of their own and end in the default return,
        // so those types are never shown here.
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 153))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -895866265:
                if (type.equals(ByteStrings.decode(new byte[]{}, 40))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 108417:
                if (type.equals(ByteStrings.decode(new byte[]{}, 231))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 112202875:
                if (type.equals(ByteStrings.decode(new byte[]{}, 94))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 433879839:
                if (type.equals(ByteStrings.decode(new byte[]{}, 235))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decode(new byte[]{}, 241))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                SplashAgent ksSpalshAgent = this.ksSpalshAgent;
                // The ad is removed before the null check, so it is removed even when the show
                // does not happen.
                KsSplashScreenAd ksSplashScreenAd = ksSpalshAgent.adMap.get(adAgent.getAdId());
                ksSpalshAgent.adMap.remove(adAgent.getAdId());
                if (ksSplashScreenAd != null) {
                    if (adAgent.isBidding()) {
                        // For bidding agents, the bid eCPM passed to the SDK is a value derived by
                        // RandomUtils.randomBelow from the ad's own eCPM, set before showing.
                        ksSplashScreenAd.setBidEcpm(RandomUtils.randomBelow(ksSplashScreenAd.getECPM()));
                    }
                    // Showing goes through the SplashAgent singleton, which receives the agent,
                    // the context and the ad.
                    SplashAgent.getInstance().showSplash(adAgent, adContext, ksSplashScreenAd);
                    return;
                } else if (!adAgent.notified && !adAgent.cancelled) {
                    adAgent.failLoad("", "", "", "ksSplashScreenAd is null");
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                PlaqueAgent ksPlaqueAgent = this.ksPlaqueAgent;
                KsInterstitialAd ksInterstitialAd = ksPlaqueAgent.adMap.get(adAgent.getAdId());
                ksPlaqueAgent.adMap.remove(adAgent.getAdId());
                // Sound is turned on. The config is built even when no ad is found.
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
                if (ksInterstitialAd != null) {
                    if (adAgent.isBidding()) {
                        ksInterstitialAd.setBidEcpm(RandomUtils.randomBelow(ksInterstitialAd.getECPM()));
                    }
                    // The interaction listener is attached before the activity check. Without an
                    // activity the method only logs: the ad has already been removed from the map
                    // and failLoad is not called.
                    ksInterstitialAd.setAdInteractionListener(new InterstitialAdListener(adAgent));
                    if (adContext == null || adContext.getActivity() == null) {
                        DebugLog.info(TAG, "KsInterstitialAdAgent    container is null");
                        return;
                    } else {
                        ksInterstitialAd.showInterstitialAd(adContext.getActivity(), config);
                        return;
                    }
                } else {
                    DebugLog.warn(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                    if (adAgent.notified || adAgent.cancelled) {
                        return;
                    }
                    adAgent.failLoad("", "", "", "Video is null or is not enable");
                    return;
                }
            }
            case 3: {
                AdRegistry ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
                KsFullScreenVideoAd ksFullScreenVideoAd = ksPlaqueVideoAgent.adMap.get(adAgent.getAdId());
                // The shown flag for this ad id is reset to false even when no ad is stored under
                // it.
                ksPlaqueVideoAgent.shownFlags.put(adAgent.getAdId(), Boolean.FALSE);
                ksPlaqueVideoAgent.adMap.remove(adAgent.getAdId());
                // Showing requires the ad to exist and the SDK to report it enabled. A present but
                // disabled ad takes the same failure path as a missing one.
                boolean adEnabled = ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable();
                DebugLog.info(TAG, StringBuilders.startWith(" ksFullScreenVideoAd.isAdEnable()").append(adEnabled).toString());
                if (adEnabled) {
                    if (adAgent.isBidding()) {
                        ksFullScreenVideoAd.setBidEcpm(RandomUtils.randomBelow(ksFullScreenVideoAd.getECPM()));
                    }
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new AdViewModel(ksPlaqueVideoAgent, adAgent));
                    // The player is set to landscape when getOrientation returns 2 for the
                    // context's activity; the show uses that same activity.
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true).showLandscape(ksPlaqueVideoAgent.getOrientation(adContext.getActivity()) == 2).build();
                    ksFullScreenVideoAd.showFullScreenVideoAd(adContext.getActivity(), config);
                    return;
                }
                DebugLog.warn(TAG, "KSAgent     Full screen video is null or is not enable");
                if (adAgent.notified || adAgent.cancelled) {
                    return;
                }
                adAgent.failLoad("", "", "", "Full screen video is null or is not enable");
                return;
            }
            case 4: {
                VideoAgent ksVideoAgent = this.ksVideoAgent;
                KsRewardVideoAd ksRewardVideoAd = ksVideoAgent.adMap.get(adAgent.getAdId());
                ksVideoAgent.adMap.remove(adAgent.getAdId());
                boolean adEnabled = ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable();
                DebugLog.info(TAG, StringBuilders.startWith("KSAgent  ").append(ksRewardVideoAd != null).append("---").append(adEnabled).append("--").append(adAgent.getAdId()).toString());
                if (adEnabled) {
                    // The reward flag is cleared before each new show, so a reward from an earlier
                    // show cannot carry over. RouteTarget gets this holder along with the agent.
                    ksVideoAgent.rewarded = false;
                    // The orientation is taken from the application's configuration unless the
                    // context supplies an activity, whose configuration then takes priority. A
                    // value of 2 is Configuration.ORIENTATION_LANDSCAPE, which selects the
                    // landscape player.
                    Configuration configuration = AdLayerManager.getInstance2().application.getResources().getConfiguration();
                    if (adContext != null && adContext.getActivity() != null) {
                        configuration = adContext.getActivity().getResources().getConfiguration();
                    }
                    KsVideoPlayConfig config = configuration.orientation == 2 ? new KsVideoPlayConfig.Builder().showLandscape(true).videoSoundEnable(true).build() : new KsVideoPlayConfig.Builder().showLandscape(false).videoSoundEnable(true).build();
                    ksRewardVideoAd.setRewardAdInteractionListener(new RouteTarget(ksVideoAgent, adAgent));
                    if (adContext == null || adContext.getActivity() == null) {
                        DebugLog.info(TAG, "KSAgent     container is null");
                        return;
                    }
                    // Unlike the other branches, the bid eCPM is set only after the activity check
                    // has passed.
                    if (adAgent.isBidding()) {
                        ksRewardVideoAd.setBidEcpm(RandomUtils.randomBelow(ksRewardVideoAd.getECPM()));
                    }
                    ksRewardVideoAd.showRewardVideoAd(adContext.getActivity(), config);
                    return;
                }
                DebugLog.warn(TAG, "KSAgent     Video is null or is not enable");
                if (adAgent.notified || adAgent.cancelled) {
                    return;
                }
                adAgent.failLoad("", "", "", "Video is null or is not enable");
                return;
            }
            default:
                return;
        }
    }

    /**
     * Removes an expired ad from its holder's map. For the interstitial, splash, native, reward
     * and full-screen types, a bidding agent first reports an exposure failure to the SDK. Bidding
     * branches expect the ad to still be in the map, because getECPM is called on the looked-up
     * value. The other type hashes go to the default branch and do nothing.
     */
    @Override
    public void clearTimeOutAd(AdAgent adAgent) {
        int index;
        String type = adAgent.getType();
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 67))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -895866265:
                if (type.equals(ByteStrings.decode(new byte[]{}, 96))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 108417:
                if (type.equals(StringDecoder.decode(new byte[]{}, 203))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 112202875:
                if (type.equals(ByteStrings.decode(new byte[]{}, 145))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 433879839:
                if (type.equals(ByteStrings.decode(new byte[]{}, 190))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Bidding ads that expired report a lost exposure before being dropped
        switch (index) {
            case 0: {
                PlaqueAgent ksPlaqueAgent = this.ksPlaqueAgent;
                KsInterstitialAd ksInterstitialAd = ksPlaqueAgent.adMap.get(adAgent.getAdId());
                if (adAgent.isBidding()) {
                    // winEcpm is written into the holder's shared ecpmInfo object, derived by
                    // RandomUtils.randomAbove from the ad's eCPM, and that object is passed with
                    // code 2. Each timeout overwrites the same object.
                    ksPlaqueAgent.ecpmInfo.winEcpm = RandomUtils.randomAbove(ksInterstitialAd.getECPM());
                    ksInterstitialAd.reportAdExposureFailed(2, ksPlaqueAgent.ecpmInfo);
                }
                ksPlaqueAgent.adMap.remove(adAgent.getAdId());
                return;
            }
            case 1: {
                SplashAgent ksSpalshAgent = this.ksSpalshAgent;
                KsSplashScreenAd ksSplashScreenAd = ksSpalshAgent.adMap.get(adAgent.getAdId());
                if (adAgent.isBidding()) {
                    // The splash branch writes into the static SplashAgent.ecpmInfo rather than
                    // into an instance field.
                    SplashAgent.ecpmInfo.winEcpm = RandomUtils.randomAbove(ksSplashScreenAd.getECPM());
                    ksSplashScreenAd.reportAdExposureFailed(2, SplashAgent.ecpmInfo);
                }
                ksSpalshAgent.adMap.remove(adAgent.getAdId());
                return;
            }
            case 2: {
                NativeAdHolder ksMsgNativeAgent = this.ksMsgNativeAgent;
                Objects.requireNonNull(ksMsgNativeAgent);
                if (adAgent.isBidding()) {
                    // Native ads are kept in the holder's ads map rather than adMap, and the entry
                    // is looked up once for the eCPM and again for the report.
                    ksMsgNativeAgent.ecpmInfo.winEcpm = RandomUtils.randomAbove(ksMsgNativeAgent.ads.get(adAgent.getAdId()).getECPM());
                    ksMsgNativeAgent.ads.get(adAgent.getAdId()).reportAdExposureFailed(2, ksMsgNativeAgent.ecpmInfo);
                }
                ksMsgNativeAgent.ads.remove(adAgent.getAdId());
                return;
            }
            case 3: {
                VideoAgent ksVideoAgent = this.ksVideoAgent;
                KsRewardVideoAd ksRewardVideoAd = ksVideoAgent.adMap.get(adAgent.getAdId());
                if (adAgent.isBidding()) {
                    ksVideoAgent.ecpmInfo.winEcpm = RandomUtils.randomAbove(ksRewardVideoAd.getECPM());
                    ksRewardVideoAd.reportAdExposureFailed(2, ksVideoAgent.ecpmInfo);
                }
                ksVideoAgent.adMap.remove(adAgent.getAdId());
                return;
            }
            case 4: {
                AdRegistry ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
                KsFullScreenVideoAd ksFullScreenVideoAd = ksPlaqueVideoAgent.adMap.get(adAgent.getAdId());
                if (adAgent.isBidding()) {
                    ksPlaqueVideoAgent.ecpmInfo.winEcpm = RandomUtils.randomAbove(ksFullScreenVideoAd.getECPM());
                    ksFullScreenVideoAd.reportAdExposureFailed(2, ksPlaqueVideoAgent.ecpmInfo);
                }
                ksPlaqueVideoAgent.adMap.remove(adAgent.getAdId());
                return;
            }
            default:
                return;
        }
    }

    /**
     * Apart from the log line, the only effect is the null checks for the full-screen and reward
     * types. These throw NullPointerException if init has not run; no ad is removed or closed
     * here.
     */
    @Override
    public void closeAD(AdAgent adAgent) {
        int index;
        String type = adAgent.getType();
        DebugLog.info(TAG, ByteStrings.decode(new byte[]{}, 131) + adAgent.getType());
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(ByteStrings.decode(new byte[]{}, 254))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -895866265:
                if (type.equals(StringDecoder.decode(new byte[]{}, 47))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 108417:
                if (type.equals(ByteStrings.decode(new byte[]{}, 2))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 112202875:
                if (type.equals(ByteStrings.decode(new byte[]{}, 131))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 110))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2027751386:
                if (type.equals(ByteStrings.decode(new byte[]{}, 141))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 3:
                Objects.requireNonNull(this.ksPlaqueVideoAgent);
                return;
            case 4:
                Objects.requireNonNull(this.ksVideoAgent);
                return;
            default:
                return;
        }
    }

    /**
     * Loads a splash ad directly from ids rather than through an agent. A null codeId or appId
     * stops the method after logging; appKey is only logged. The code id goes into the static
     * SplashAgent.splashId before the load, and the helper is initialized with appId. The
     * DimenUtils.initialized check that loadAD uses is not made here.
     */
    @Override
    public void openSplash(String codeId, String appId, String appKey, String extra) {
        SplashAgent splashAgent = SplashAgent.getInstance();
        Objects.requireNonNull(splashAgent);
        Log2.logFormattedPair(TAG, StringBuilders.join("KSSpalsh   openSplash - id = ", codeId, " appId = ", appId, "  appKey = ").append(appKey).toString());
        if (codeId == null || appId == null) {
            Log2.logFormattedPair(TAG, "KSSpalsh   appId or code is null");
            return;
        }
        Log2.logFormattedPair(TAG, "KSSpalsh   Start load Splash");
        SplashAgent.splashId = codeId;
        DimenUtils.initWithCode(AdLayerManager.getInstance2().application, appId);
        // codeId must be numeric, or Long.parseLong throws NumberFormatException. Load results go
        // to an AdListener built around the SplashAgent singleton.
        KsAdSDK.getLoadManager().loadSplashScreenAd(new KsScene.Builder(Long.parseLong(codeId)).build(), new AdListener(splashAgent));
    }
}
