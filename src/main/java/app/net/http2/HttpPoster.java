package app.net.http2;

import com.xc.text.StringDecoder;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import app.config.store.DebugLog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpPoster {

    public OkHttpClient client;

    public HttpPoster() {
        try {
            client = new OkHttpClient().newBuilder()
              .connectTimeout(15, TimeUnit.SECONDS)
              .readTimeout(15, TimeUnit.SECONDS)
              .writeTimeout(15, TimeUnit.SECONDS)
              .proxy(Proxy.NO_PROXY)
              .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static HttpPoster instance;

    public Response post2(String url, byte[] postData) {
        Response response = null;
        try {
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 102)), postData);
            Request request = new Request.Builder().url(url).post(body).build();
            response = client.newCall(request).execute();
        } catch (Throwable e) {
            e.printStackTrace();
            DebugLog.warn(StringDecoder.decode(new byte[]{}, 72), StringDecoder.decode(new byte[]{}, 213) + e);
        }
        return response;
    }

}
