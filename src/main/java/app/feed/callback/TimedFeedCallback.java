/*
 * Handles a feed reply. It times the reply, parses it, and copies server-delivered config into the
 * shared Settings held by the SettingManager singleton. It then reports the outcome through
 * ApiHelper and notifies the listener. Elapsed time runs from startTime, inherited from
 * BaseCallback, up to arrival, before any parsing. On success the settings are written before
 * reportSuccess and the listener call, so both already see the new values. Every failure path,
 * whether transport, server-side or thrown, is reported before onError.
 */
package app.feed.callback;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

import com.media.sdk.feed.core.net.NetCall;
import com.media.sdk.feed.core.net.NetResponse;
import com.media.sdk.feed.core.http.BaseCallback;
import com.media.sdk.feed.core.api.ResultListener;
import com.media.sdk.feed.core.api.ApiHelper;
import com.media.sdk.feed.core.log.Logger;
import com.media.sdk.feed.core.setting.SettingManager;
import com.media.sdk.feed.core.setting.Settings;
import com.media.sdk.feed.core.model.ParsedResult;
import com.common.base.util.json.JsonUtils;

import org.json.JSONObject;

public final class TimedFeedCallback extends BaseCallback<String> {

    public final FeedRequest request;
    /**
     * Raw Map handed unchanged to every report call.
     */
    public final Map params;
    public final ResultListener listener;

    public TimedFeedCallback(FeedRequest request, Map params, ResultListener listener) {
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void onFailure(NetCall call, int code, String message, Throwable e) {
        // elapsedRealtime is monotonic, so wall-clock changes do not distort the cost.
        long cost = SystemClock.elapsedRealtime() - startTime;
        ApiHelper.reportFailure(request, cost, null, code, message, e, params);
        if (listener != null) {
            listener.onError(code, message, null);
        }
    }

    @Override
    public void onSuccess(NetCall call, NetResponse<String> response) {
        final long cost = SystemClock.elapsedRealtime() - startTime;
        // Declared outside the try so the catch block can still report it; it stays null when
        // parsing throws before a result exists.
        String raw = null;
        try {
            JSONObject rawObj = JsonUtils.parseObject(response.body);
            // Either compatMode or legacyMode selects the alternate parse flag.
            ParsedResult result = ResultParser.parseFeed(request.compatMode || request.legacyMode, rawObj);
            raw = result.rawBody;
            if (result.isSuccess()) {
                // Apply the settings delivered with the response
                SettingManager.getInstance().settings.ruleId = result.getConfig().ruleId;

                // -1 means absent: a maxCount of 20 replaces a stored 10, 0 is applied too, and -1
                // keeps the stored value.
                if (result.getConfig().maxCount > -1) {
                    int maxCount = result.getConfig().maxCount;
                    Settings settings = SettingManager.getInstance().settings;
                    if (settings.maxCount != maxCount) {
                        settings.maxCount = maxCount;
                    }
                }
                // Follows the same -1 rule as maxCount.
                if (result.getConfig().interval > -1) {
                    int interval = result.getConfig().interval;
                    Settings settings = SettingManager.getInstance().settings;
                    if (settings.interval != interval) {
                        settings.interval = interval;
                    }
                }
                // Here 0, not -1, means absent, so a cacheTime of 0 is never stored, while a
                // negative one is.
                if (result.getConfig().cacheTime != 0) {
                    SettingManager.getInstance().settings.cacheTime = result.getConfig().cacheTime;
                }
                ApiHelper.reportSuccess(request, cost, raw, result, params);

                if (listener != null) {
                    listener.onSuccess(result);
                }
            } else {
                int code = result.code;
                String msg = result.message;
                if (TextUtils.isEmpty(msg)) {
                    msg = ApiHelper.errorMessage(code);
                }

                // A server-side failure is reported with the raw body but no throwable.
                ApiHelper.reportFailure(request, cost, raw, code, msg, null, params);
                if (listener != null) {
                    listener.onError(code, msg, result);
                }
            }
        } catch (Throwable t) {
            // Also catches exceptions from listener.onSuccess, in which case a failure report and
            // onError follow an already reported success.
            Logger.error("FeedApi", "callback error", t);
            ApiHelper.reportFailure(request, cost, raw, -2, ApiHelper.errorMessage(-2), t, params);
            if (listener != null) {
                listener.onError(-2, ApiHelper.errorMessage(-2), null);
            }
        }
    }
}
