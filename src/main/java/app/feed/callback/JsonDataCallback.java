/*
 * Turns a string HTTP reply into an ApiResult and routes it to a ResultListener. Transport
 * failures pass straight through. A parsed body goes to onSuccess when isSuccess holds; otherwise
 * it goes to onError with the result attached. Anything thrown while parsing or notifying becomes
 * error code -2.
 */
package app.feed.callback;

import android.text.TextUtils;

import com.media.sdk.feed.core.net.NetCall;
import com.media.sdk.feed.core.net.NetResponse;
import com.media.sdk.feed.core.http.BaseCallback;
import com.media.sdk.feed.core.api.ResultListener;
import com.media.sdk.feed.core.api.ApiHelper;
import com.media.sdk.feed.core.model.ApiResultImpl;
import com.media.sdk.feed.core.model.ApiResult;
import com.common.base.util.json.JsonUtils;

import org.json.JSONObject;

public final class JsonDataCallback extends BaseCallback<String> {
    /**
     * May be null; every path checks it first, so with a null listener the outcome is simply
     * dropped.
     */
    public final ResultListener listener;

    public JsonDataCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(NetCall call, int code, String message, Throwable e) {
        if (listener != null) {
            listener.onError(code, message, null);
        }
    }

    @Override
    public void onSuccess(NetCall call, NetResponse<String> response) {
        try {
            JSONObject rawObj = JsonUtils.parseObject(response.body);
            final ApiResult ret = new ApiResultImpl();
            ret.parse(rawObj);
            // Runs after parse, so the raw "data" value replaces whatever parse stored in that
            // field.
            ret.data = JsonUtils.optValue(rawObj, "data");
            if (ret.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(ret);
                }
            } else {
                int code = ret.code;
                String msg = ret.message;
                // A blank server message falls back to the stock text for the code, e.g. code 500
                // with "" becomes ApiHelper.errorMessage(500).
                if (TextUtils.isEmpty(msg)) {
                    msg = ApiHelper.errorMessage(code);
                }
                if (listener != null) {
                    listener.onError(code, msg, ret);
                }
            }
        } catch (Throwable t) {
            // Reached on a malformed body or a throw from the listener's own onSuccess, so a
            // listener can get onError after onSuccess.
            if (listener != null) {
                listener.onError(-2, ApiHelper.errorMessage(-2), null);
            }
        }
    }
}
