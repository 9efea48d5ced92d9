/*
 * Does the same success and error routing as the other string-result callbacks, with the ApiResult
 * built by DimenUtils.parse from the parsed JSON object. A network failure goes to onError
 * unchanged. A parsed reply is split on isSuccess, and any throwable becomes code -2.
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

public final class PlainResultCallback extends BaseCallback<String> {

    /**
     * Nullable; each path checks it before calling.
     */
    public final ResultListener listener;

    public PlainResultCallback(ResultListener listener) {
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
            final ApiResult ret = DimenUtils.parse(raw);
            if (ret.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(ret);
                }
            } else {
                int code = ret.code;
                String msg = ret.message;
                // A blank message is swapped for the stock text of the server's code, while the
                // code itself is passed on as is.
                if (TextUtils.isEmpty(msg)) {
                    msg = ApiHelper.errorMessage(code);
                }
                if (listener != null) {
                    listener.onError(code, msg, ret);
                }
            }
        } catch (Throwable t) {
            // Also reached when listener.onSuccess throws, so onError can follow an onSuccess call
            // for the same reply.
            if (listener != null) {
                listener.onError(-2, ApiHelper.errorMessage(-2), null);
            }
        }
    }
}
