/*
 * Acts as an OkHttp asynchronous Callback that fills one shared HttpResponse and passes it to the
 * stored callback. The callback is treated as a JsonResponseCallback and receives it through
 * parseResponse. With a null callback, both paths only log and leave the response untouched. Both
 * methods run on OkHttp's worker thread, so the receiver must switch threads itself before
 * touching the UI.
 */
package app.http;

import com.xc.tqh.StringDecoder;

import java.io.IOException;

import app.config.store.DebugLog;
import app.net.http2.JsonResponseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {

    public final HttpGetClient.ResultCallback callback;
    public final HttpResponse response;

    @Override
    public void onFailure(Call call, IOException e) {
        DebugLog.info("HttpClientManager", StringDecoder.decode(new byte[]{}, 215) + e.toString());
        if (this.callback != null) {
            // -1 marks a failure with no HTTP reply; body keeps its previous value.
            this.response.code = -1;
            this.response.message = e.getMessage();
            ((JsonResponseCallback) this.callback).parseResponse(this.response);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        DebugLog.info("HttpClientManager", StringDecoder.decode(new byte[]{}, 145) + response.toString());
        if (this.callback != null) {
            this.response.code = response.code();
            this.response.message = response.message();
            // Reads the whole body; an IOException here propagates out of onResponse and
            // parseResponse is not called.
            this.response.body = response.body().string();
            ((JsonResponseCallback) this.callback).parseResponse(this.response);
        }
    }

    /**
     * callback must actually be a JsonResponseCallback when non-null, or the casts in both
     * handlers throw ClassCastException.
     */
    public ResponseCallback(HttpGetClient.ResultCallback callback, HttpResponse response) {
        this.callback = callback;
        this.response = response;
    }

}
