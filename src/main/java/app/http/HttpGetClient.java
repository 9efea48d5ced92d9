/*
 * Performs synchronous HTTP GET requests. The constructor builds an OkHttpClient from its own
 * HttpConfig's default timeouts. get3 attaches the config's headers plus one fixed header, blocks
 * for the reply and copies the result into an HttpResponse. Because the headers are read on every
 * call, header changes after construction take effect, while timeout changes do not.
 */
package app.http;

import com.xc.tqh.StringDecoder;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import lib.common.decode.TextDecoder;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpGetClient {

    public OkHttpClient client;
    /**
     * Initialised before the constructor body runs, so the client is always built with this
     * config's values.
     */
    public HttpConfig config = new HttpConfig();

    /**
     * 回调接口
     **/
    public interface ResultCallback {
    }

    public HttpGetClient() {
        //初始化内部http请求客户端
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }

    public HttpResponse get3(String url) {
        Request.Builder requestBuilder = new Request.Builder().url(url);

        Headers.Builder headersBuilder = new Headers.Builder();
        //自定义头
        for (String key : config.headers.keySet()) {
            // Headers.Builder.add appends rather than replaces, so a custom header with the same
            // name as the fixed one is sent alongside it.
            headersBuilder.add(key, config.headers.get(key));
        }
        //固定头
        headersBuilder.add(TextDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 211));
        //建立请求
        Request httpRequest = requestBuilder.headers(headersBuilder.build()).get().build();
        HttpResponse response = new HttpResponse();
        try {
            Response httpResponse = client.newCall(httpRequest).execute();
            response.code = httpResponse.code();
            response.message = httpResponse.message();
            response.body = httpResponse.body().string();
        } catch (Exception e) {
            // On failure the returned response keeps its defaults (code 500, empty message and
            // body) or whatever fields were already filled.
            e.printStackTrace();
        }
        return response;
    }

}
