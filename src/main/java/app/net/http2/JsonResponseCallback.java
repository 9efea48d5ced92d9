package app.net.http2;

import android.text.TextUtils;

import com.xc.text.StringDecoder;

import app.http.HttpGetClient;
import app.http.HttpResponse;
import app.config.store.DebugLog;
import app.util.text.codec.TextDecoder;

import org.json.JSONObject;

public class JsonResponseCallback implements HttpGetClient.ResultCallback {

    public final NetworkHelper helper;

    public JsonResponseCallback(NetworkHelper helper) {
        this.helper = helper;
    }

    public void parseResponse(HttpResponse downloadResult) {
        if (!TextUtils.isEmpty(downloadResult.body)) {
            try {
                JSONObject json = new JSONObject(downloadResult.body);
                JSONObject rcObj = json.getJSONObject(TextDecoder.decode(new byte[]{}, 108));
                helper.responseCode = rcObj.optString(StringDecoder.decode(new byte[]{}, 137));
                helper.responseMessage = json.optString(TextDecoder.decode(new byte[]{}, 44));
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.warn(StringDecoder.decode(new byte[]{}, 204), TextDecoder.decode(new byte[]{}, 14) + e.getMessage());
            }
        } else {
            DebugLog.info(StringDecoder.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 137));
        }
    }
}
