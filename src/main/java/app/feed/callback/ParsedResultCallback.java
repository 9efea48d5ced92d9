/*
 * Does the same success and error routing as the other string-result callbacks, but the ApiResult
 * is built by ResultParser.parse from the parsed JSON object. Transport failures reach onError
 * with a null result. A parsed reply is split on isSuccess, and anything thrown becomes code -2
 * with its stock message.
 */
package app.feed.callback;

import android.text.TextUtils;

import com.media.sdk.feed.core.net.NetCall;
import com.media.sdk.feed.core.net.NetResponse;
import com.media.sdk.feed.core.http.BaseCallback;
import com.media.sdk.feed.core.api.ResultListener;
import com.media.sdk.feed.core.api.ApiHelper;
import com.media.sdk.feed.core.model.ApiResult;
import com.common.base.util.json.JsonUtils;

import org.json.JSONObject;

public final class ParsedResultCallback extends BaseCallback<String> {

    /**
     * Nullable; each path checks it before calling.
     */
    public final ResultListener listener;

    public ParsedResultCallback(ResultListener listener) {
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
            JSONObject raw = JsonUtils.parseObject(response.body);
            final ApiResult ret = ResultParser.parse(raw);
            if (ret.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(ret);
                }
            } else {
                int code = ret.code;
                String msg = ret.message;
                // An empty message is replaced by ApiHelper.errorMessage for the same code, so
                // onError always receives the server's code.
                if (TextUtils.isEmpty(msg)) {
                    msg = ApiHelper.errorMessage(code);
                }
                if (listener != null) {
                    listener.onError(code, msg, ret);
                }
            }
        } catch (Throwable t) {
            // Covers parse errors and exceptions thrown by listener.onSuccess alike, both reported
            // as -2 with no result object.
            if (listener != null) {
                listener.onError(-2, ApiHelper.errorMessage(-2), null);
            }
        }
    }
}
