package ad.layer;

import android.text.TextUtils;

import ad.sdk.model.AdData;
import app.config.store.DebugLog;

import java.util.HashMap;

/**
 * One ad request of the ad layer: the parameter map the native side sends (its keys are hidden strings), the extras
 * that views and SDK adapters attach, and the state flags of its load/show cycle. Load and show events go to the
 * listeners that {@link AdRegistry} holds for the ad's slot or request.
 */
public class AdAgent extends AdParams {

    /** Codes of the ad's states and of the events reported for it. */
    public static final class AdErrorCode {
        public static final int GENERIC = 0;
        public static final int LOADED = 3;
        public static final int SHOWN = 4;
        public static final int CLICKED = 5;
        public static final int NO_FILL = 6;
        public static final int NO_AD = 7;
        public static final int NETWORK_ERROR = 9;
    }

    /** Kinds of tracking links an ad carries. */
    public static final class TrackType {
        public static final int PRIMARY = 1;
        public static final int SECONDARY = 2;
        public static final int TERTIARY = 3;
    }

    /** The SDK object an ad is shown with, set by the adapter that loads it. */
    public static class AdObjectImpl {
    }

    /** Told when the ad's bid lost. */
    public interface AgentCallback {
        void onFail();
    }

    public HashMap<String, String> extras;
    public HashMap<String, String> extraData;
    public HashMap<String, String> extInfo;
    public int status;
    public int adType;
    public boolean loading;
    public boolean loaded;
    public boolean failed;
    public boolean notified;
    public boolean cancelled;
    public boolean shown;
    public boolean clicked;
    public boolean closed;
    public boolean finished;
    public boolean rewarded;
    public boolean skipped;
    public boolean released;
    public boolean skipRetry;
    public boolean skipLoad;
    public AdObjectImpl adObject;
    public AgentCallback biddingCallback;
    public AdData nativeAd;

    // ---- reports without an agent

    public static void reportError(String name, int code, String detail) {
        DebugLog.warn("ad error " + name, code + ": " + detail);
    }

    public static void sendTrack(String link, int trackType, String context) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        DebugLog.info("ad track " + trackType, link + ": " + context);
    }

    // ---- parameters

    public void ensureParams() {
        if (params == null) {
            params = new HashMap<>();
        }
    }

    public void ensureExtras() {
        if (extras == null) {
            extras = new HashMap<>();
        }
    }

    public void initExtras() {
        ensureExtras();
    }

    public void initExtraData() {
        if (extraData == null) {
            extraData = new HashMap<>();
        }
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void updateParams(HashMap<String, String> params) {
        ensureParams();
        this.params.putAll(params);
    }

    /** Takes over the parameters of another copy of the same ad. */
    public void update(AdAgent other) {
        if (other == null || other == this || other.params == null) {
            return;
        }
        updateParams(other.params);
    }

    public String getParam(String key) {
        String value = params == null ? null : params.get(key);
        return value == null ? "" : value;
    }

    public void putParam(String key, String value) {
        ensureParams();
        params.put(key, value);
    }

    public void putValue(String key, String value) {
        putParam(key, value);
    }

    public String getText(String key) {
        return getParam(key);
    }

    public String getString(String key) {
        return getParam(key);
    }

    public String getSetting(String key) {
        return getParam(key);
    }

    public String getTrackValue(String key) {
        return getParam(key);
    }

    public int getIntParam(String key) {
        String value = getParam(key);
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public int indexOf(String key) {
        return params == null || !params.containsKey(key) ? -1 : getParam(key).length();
    }

    public int getId() {
        return getIntParam("id");
    }

    public int getAdId() {
        return getId();
    }

    public int getRequestId() {
        return getIntParam("request_id");
    }

    public String getKey() {
        return getParam("key");
    }

    public String getAdKey() {
        return getKey();
    }

    public String getType() {
        return getParam("type");
    }

    public String getAdType() {
        return getType();
    }

    public String getPlatform() {
        return getParam("platform");
    }

    public String getSourceName() {
        return getPlatform();
    }

    public String getSourceKey() {
        return getPlatform();
    }

    public String getSource() {
        return getPlatform();
    }

    public String getSlotId() {
        return getParam("slot_id");
    }

    public String getPosId() {
        return getParam("pos_id");
    }

    public String getPlacement() {
        return getParam("placement");
    }

    public String getPlacementId() {
        return getPlacement();
    }

    public void setPlacement(String placement) {
        putParam("placement", placement);
    }

    public void setPlacementId(String placement) {
        setPlacement(placement);
    }

    public String getAdPos() {
        return getParam(com.xc.tqh.StringDecoder.decode(new byte[]{}, 231));
    }

    public String getPositionName() {
        return getAdPos();
    }

    public String getRealPosition() {
        return getParam("real_pos");
    }

    public int getPosition() {
        return getIntParam(com.xc.tqh.StringDecoder.decode(new byte[]{}, 231));
    }

    public String getLayerName() {
        return getParam("layer");
    }

    public int getLayout() {
        return getIntParam("layout");
    }

    public String getStyle() {
        return getParam("style");
    }

    public String getTemplateName() {
        return getStyle();
    }

    public int getStyleType() {
        return getIntParam("style_type");
    }

    public String getBody() {
        return getParam("body");
    }

    public String getRequest() {
        return getBody();
    }

    public String getTrackContext() {
        return getParam("track_context");
    }

    public String getLogoUrl() {
        return getParam("logo_url");
    }

    public String getTradeId() {
        return getParam("trade_id");
    }

    public String getRewardExtra() {
        return getParam("reward_extra");
    }

    public void setTag(String tag) {
        putParam("tag", tag);
    }

    public boolean isBidding() {
        return getIntParam("bidding") == 1;
    }

    public boolean isDialog() {
        return getIntParam("dialog") == 1;
    }

    public boolean isSameAd(AdAgent other) {
        return other != null && (other == this || other.getId() == getId());
    }

    public String describe() {
        return getId() + "/" + getType() + "/" + getPlatform();
    }

    @Override
    public String toString() {
        return describe();
    }

    // ---- state

    public void setStatus(int status) {
        this.status = status;
    }

    /** Starts a new load of this ad. */
    public void prepare() {
        loading = true;
        loaded = false;
        failed = false;
        notified = false;
        cancelled = false;
        shown = false;
        clicked = false;
        closed = false;
        finished = false;
    }

    public void showNative() {
        if (nativeAd != null) {
            notifyShown();
        }
    }

    /** Bids this ad's price; a lost bid tells {@link #biddingCallback}. */
    public void submitBid(int ecpm) {
        putParam("ecpm", String.valueOf(ecpm));
    }

    public void deliverNativeAd(AdData data) {
        nativeAd = data;
        notifyLoaded();
    }

    public void release() {
        released = true;
        nativeAd = null;
    }

    public void recycle() {
        adObject = null;
        biddingCallback = null;
        nativeAd = null;
    }

    // ---- events

    private AdEventData eventData(String appId, String slotId, String requestId, String extra) {
        AdEventData data = new AdEventData(appId, slotId, requestId, extra);
        data.errorCode = status;
        data.placement = getPlacement();
        data.platform = getPlatform();
        data.adType = getType();
        return data;
    }

    private void report(AdEventData data) {
        AdRegistry.AdListener listener = AdRegistry.getRegistry().getListener(this);
        if (listener != null) {
            listener.onAdReported(this, data);
        }
    }

    /** The load failed: the slot's loader and listener are told once. */
    private void loadFailed(String appId, String slotId, String code, String message) {
        loading = false;
        failed = true;
        if (notified) {
            report(eventData(appId, slotId, code, message));
            return;
        }
        notified = true;
        AdRegistry.AdLoadListener loader = AdRegistry.getRegistry().getLoader(this);
        if (loader != null) {
            loader.onAdError(this);
        }
        AdRegistry.AdListener listener = AdRegistry.getRegistry().getListener(this);
        if (listener != null) {
            listener.onAdReported(this, eventData(appId, slotId, code, message));
            listener.onAdFailed(this);
        }
    }

    public void reportError(String appId, String slotId, String code, String message) {
        loadFailed(appId, slotId, code, message);
    }

    public void reportFailure(String appId, String slotId, String code, String message) {
        loadFailed(appId, slotId, code, message);
    }

    public void reportFail(String appId, String slotId, String code, String message) {
        loadFailed(appId, slotId, code, message);
    }

    public void failLoad(String appId, String slotId, String code, String message) {
        loadFailed(appId, slotId, code, message);
    }

    public void notifyLoadFailed(String appId, String slotId, String code, String message) {
        loadFailed(appId, slotId, code, message);
    }

    public void setMessage(String appId, String slotId, String code, String message) {
        loadFailed(appId, slotId, code, message);
    }

    public void notifyShowFailed(String appId, String slotId, String code, String message) {
        failed = true;
        AdRegistry.AdListener listener = AdRegistry.getRegistry().getListener(this);
        if (listener != null) {
            listener.onAdReported(this, eventData(appId, slotId, code, message));
            listener.onAdFailed(this);
        }
    }

    public void notifyPlayError(String code, String message) {
        notifyShowFailed("", "", code, message);
    }

    public void reportResult(String appId, String slotId, String code, String message) {
        report(eventData(appId, slotId, code, message));
    }

    public void reportEvent(String appId, String slotId, String code, String message) {
        report(eventData(appId, slotId, code, message));
    }

    public void logEvent(String appId, String slotId, String code, String message) {
        report(eventData(appId, slotId, code, message));
    }

    public void showToast(String appId, String slotId, String code, String message) {
        report(eventData(appId, slotId, code, message));
    }

    public void notifyLoaded() {
        loading = false;
        loaded = true;
        if (notified) {
            return;
        }
        notified = true;
        setStatus(AdErrorCode.LOADED);
        AdRegistry.AdLoadListener loader = AdRegistry.getRegistry().getLoader(this);
        if (loader != null) {
            loader.onAdLoaded(this, eventData("", getSlotId(), String.valueOf(getRequestId()), ""));
        }
    }

    /** Gives up on this ad after its time ran out so the next one can load. */
    public void loadNext() {
        loading = false;
        cancelled = true;
        AdRegistry.AdLoadListener loader = AdRegistry.getRegistry().getLoader(this);
        if (loader != null) {
            loader.onTimeout();
        }
    }

    public void onRegistered() {
        extInfo = extInfo == null ? new HashMap<String, String>() : extInfo;
    }

    public void notifyShown() {
        if (shown) {
            return;
        }
        shown = true;
        AdRegistry.AdListener listener = AdRegistry.getRegistry().getListener(this);
        if (listener != null) {
            listener.onAdShown(this);
        }
    }

    public void onShown() {
        notifyShown();
    }

    public void notifyExposure() {
        notifyShown();
    }

    public void trackImpression() {
        notifyShown();
    }

    public void markClicked() {
        clicked = true;
    }

    public void notifyClicked() {
        markClicked();
    }

    public void onClick() {
        markClicked();
    }

    public void onOpen() {
        AdRegistry.AdListener listener = AdRegistry.getRegistry().getListener(this);
        if (listener != null) {
            listener.onAdOpened(this);
        }
    }

    public void onStart() {
        loading = true;
    }

    public void onRewardVerified() {
        rewarded = true;
    }

    public void notifyFinished() {
        finished = true;
    }

    public void onClosed() {
        if (closed) {
            return;
        }
        closed = true;
        AdRegistry.AdListener listener = AdRegistry.getRegistry().getListener(this);
        if (listener != null) {
            listener.onAdClosed(this);
        }
    }

    public void notifyPageDismissed() {
        onClosed();
    }

    public void reportClose() {
        onClosed();
    }

    /** A reward video closed: it finished unless it was skipped. */
    public void handleRewardClose() {
        if (!skipped) {
            finished = true;
        }
        onClosed();
    }
}
