package ad.layer;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One ad request of the ad layer: what to load (type, platform, source, slot), its parameters, and its state.
 * The ad sources report load, show, click, reward and close through it; it hands them on to AdViewModel.
 */
public class AdAgent {

    public static final class AdErrorCode {
        public static final int NONE = 0;
        public static final int LOADING = 1;
        public static final int LOADED = 2;
        public static final int LOAD_FAILED = 3;
        public static final int OPENING = 4;
        public static final int SHOWN = 5;
        public static final int CLICKED = 6;
        public static final int CLOSED = 7;
        public static final int FAILED = 8;
        public static final int GENERIC = 9;
        public static final int DISCARDED = 10;
        public static final int NO_FILL = 11;
        public static final int NETWORK_ERROR = 12;
    }

    public enum TrackType {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }

    public interface AgentCallback {
        void onFail();

        void onWin();
    }

    public static class AdObjectImpl {
    }

    private static OkHttpClient trackClient;

    public int id = -1;
    public int requestId = -1;
    public int position;
    public int layout;
    public int adType;
    public int status;
    public int state;
    public int initialState;
    public int bidPrice;
    public long startTime;
    public String type = "";
    public String platform = "";
    public String sourceName = "";
    public String slotId = "";
    public String posId = "";
    public String placement = "";
    public String placementId = "";
    public String tag = "";
    public String layerName = "";
    public String positionName = "";
    public String realPosition = "";
    public String body = "";
    public String tradeId = "";
    public String rewardExtra = "";
    public String response = "";
    public HashMap<String, String> params;
    public HashMap<String, String> extras;
    public HashMap<String, String> extInfo;
    public HashMap<String, String> extraData;
    public Object adObject;
    public Object nativeAd;
    public AgentCallback biddingCallback;
    public AgentCallback callback;
    public boolean released;
    public boolean finished;
    public boolean shown;
    public boolean clicked;
    public boolean cancelled;
    public boolean notified;
    public boolean loaded;
    public boolean failed;
    public boolean closed;
    public boolean rewarded;
    public boolean skipped;
    public boolean skipRetry;
    public boolean skipLoad;
    public boolean discarded;
    public boolean won;
    public boolean bidding;
    public boolean dialog;

    public int getId() {
        return id;
    }

    public int getAdId() {
        return id;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceKey() {
        return sourceName;
    }

    public String getSource() {
        return sourceName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPosId() {
        return posId;
    }

    public String getAdKey() {
        return posId;
    }

    public String getKey() {
        return slotId;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLayerName() {
        return layerName;
    }

    public int getPosition() {
        return position;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getAdPos() {
        return positionName;
    }

    public String getRealPosition() {
        return realPosition;
    }

    public int getLayout() {
        return layout;
    }

    public int getAdType() {
        return adType;
    }

    public String getText(String key) {
        return getParam(key);
    }

    public int getRequest() {
        return requestId;
    }

    public String getBody() {
        return body;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getRewardExtra() {
        return rewardExtra;
    }

    public String getResponse() {
        return response;
    }

    public String getEventName() {
        return type;
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean isDialog() {
        return dialog;
    }

    public boolean isSameAd(AdAgent other) {
        return other != null && other.id == id;
    }

    public int indexOf(String text) {
        return type.indexOf(text);
    }

    public String describe() {
        return toString();
    }

    public void ensureParams() {
        if (params == null) {
            params = new HashMap<>();
        }
    }

    public String getParam(String key) {
        if (params == null) {
            return null;
        }
        return params.get(key);
    }

    public int getIntParam(String key) {
        String value = getParam(key);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getTrackValue(String key) {
        return getParam(key);
    }

    public Object getTrackContext() {
        return this;
    }

    public void putParam(String key, String value) {
        ensureParams();
        params.put(key, value);
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void updateParams(HashMap<String, String> params) {
        ensureParams();
        this.params.putAll(params);
    }

    public void initExtraData() {
        if (extraData == null) {
            extraData = new HashMap<>();
        }
    }

    public HashMap<String, String> getReportParams(int code) {
        HashMap<String, String> report = new HashMap<>();
        if (params != null) {
            report.putAll(params);
        }
        return report;
    }

    /**
     * Takes over what the caller's copy of this request carries.
     */
    public void update(AdAgent other) {
        if (other == null || other == this) {
            return;
        }
        if (other.params != null) {
            ensureParams();
            params.putAll(other.params);
        }
        if (other.extras != null) {
            extras = other.extras;
        }
        if (!TextUtils.isEmpty(other.placement)) {
            placement = other.placement;
        }
        if (!TextUtils.isEmpty(other.layerName)) {
            layerName = other.layerName;
        }
        position = other.position;
    }

    public void setStatus(int status) {
        this.status = status;
        AdViewModel.getInstance().changeStatus(this);
    }

    public void prepare() {
        cancelled = false;
        notified = false;
        loaded = false;
        failed = false;
        setStatus(AdErrorCode.LOADING);
    }

    public void onOpen() {
        status = AdErrorCode.OPENING;
    }

    public void onStart() {
        startTime = System.currentTimeMillis();
    }

    public void submitBid(int price) {
        bidPrice = price;
    }

    public void deliverNativeAd(Object nativeAd) {
        this.nativeAd = nativeAd;
        notifyLoaded();
    }

    public void notifyLoaded() {
        if (notified || cancelled) {
            return;
        }
        notified = true;
        loaded = true;
        setStatus(AdErrorCode.LOADED);
        AdRegistry.AdLoadListener listener = AdRegistry.getRegistry().getLoader(this);
        if (listener != null) {
            listener.onAdLoaded(this, eventData("", "", "", ""));
        }
    }

    public void notifyLoadFailed(String appId, String slotId, String code, String message) {
        if (notified || cancelled) {
            return;
        }
        notified = true;
        failed = true;
        AdViewModel.getInstance().onLoadFail(this, eventData(appId, slotId, code, message));
        setStatus(AdErrorCode.LOAD_FAILED);
    }

    public void failLoad(String appId, String slotId, String code, String message) {
        notifyLoadFailed(appId, slotId, code, message);
    }

    public void reportError(String appId, String slotId, String code, String message) {
        notifyLoadFailed(appId, slotId, code, message);
    }

    public void reportFail(String appId, String slotId, String code, String message) {
        notifyLoadFailed(appId, slotId, code, message);
    }

    public void reportFailure(String appId, String slotId, String code, String message) {
        notifyLoadFailed(appId, slotId, code, message);
    }

    public void onRegistered() {
        shown = true;
    }

    public void trackImpression() {
        notifyShown();
    }

    public void notifyShown() {
        if (shown && status == AdErrorCode.SHOWN) {
            return;
        }
        shown = true;
        setStatus(AdErrorCode.SHOWN);
        AdViewModel.getInstance().onShow(this);
    }

    public void onShown() {
        notifyShown();
    }

    public void showNative() {
        notifyShown();
    }

    public void notifyExposure() {
        notifyShown();
    }

    public void notifyClicked() {
        clicked = true;
        AdViewModel.getInstance().onClicked(this);
    }

    public void onClick() {
        notifyClicked();
    }

    public void markClicked() {
        clicked = true;
    }

    public void onRewardVerified() {
        rewarded = true;
        AdViewModel.getInstance().onADReward(this);
    }

    public void notifyShowFailed(String appId, String slotId, String code, String message) {
        if (finished) {
            return;
        }
        finished = true;
        failed = true;
        AdViewModel.getInstance().openFail(this, eventData(appId, slotId, code, message));
        setStatus(AdErrorCode.FAILED);
    }

    public void notifyPlayError(String code, String message) {
        notifyShowFailed("", "", code, message);
    }

    public void reportResult(String appId, String slotId, String code, String message) {
        notifyShowFailed(appId, slotId, code, message);
    }

    public void notifyFinished() {
        if (finished) {
            return;
        }
        finished = true;
        AdViewModel.getInstance().openSuccess(this);
    }

    public void notifyPageDismissed() {
        closed = true;
        notifyFinished();
        setStatus(AdErrorCode.CLOSED);
    }

    public void onClosed() {
        notifyPageDismissed();
    }

    public void reportClose() {
        notifyPageDismissed();
    }

    public void handleRewardClose() {
        rewarded = true;
        notifyPageDismissed();
    }

    public void loadNext() {
        cancelled = true;
    }

    public void finish(boolean won) {
        this.won = won;
        if (!won) {
            cancelled = true;
        }
    }

    public void logEvent(String event, String detail, String code, String message) {
        EventTracker.INSTANCE.trackEvent(event, getReportParams(AdErrorCode.GENERIC));
    }

    public void release() {
        released = true;
        nativeAd = null;
        adObject = null;
        biddingCallback = null;
    }

    public void recycle() {
        release();
        if (params != null) {
            params.clear();
        }
        status = AdErrorCode.NONE;
    }

    private AdEventData eventData(String appId, String slotId, String code, String message) {
        AdEventData data = new AdEventData(appId, slotId, code, message);
        data.placement = placement;
        data.platform = platform;
        data.adType = type;
        return data;
    }

    public static void reportError(String event, int code, Object detail) {
        EventTracker.INSTANCE.trackEvent(event, null);
    }

    public static void sendTrack(String url, TrackType type, Object context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (trackClient == null) {
            trackClient = new OkHttpClient();
        }
        try {
            trackClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        } catch (IllegalArgumentException e) {
        }
    }
}
