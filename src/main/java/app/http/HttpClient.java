/*
 * Sends synchronous HTTP POST requests through one shared OkHttpClient held by a lazily created
 * singleton. The constructor builds the client from a fresh HttpConfig's timeouts with no proxy.
 * post3 wraps raw bytes in a request body, logs the target, blocks until the response arrives and
 * copies code, message and body into an HttpResponse. appendParams is a separate helper that
 * writes map entries onto a URL string.
 */
package app.http;

import com.xc.tqh.StringDecoder;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.config.store.DebugLog;
import lib.common.decode.TextDecoder;
import lib.common.format.TextAppender;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @Desc 通过OKHttp实现Http客户端
 **/
public class HttpClient {

    /**
     * Created on the first getInstance call; the lock keeps concurrent first calls from each
     * building a client.
     */
    public static HttpClient instance = null;
    public static ReentrantLock lock = new ReentrantLock();

    public OkHttpClient client;
    public HttpConfig config;

    public static HttpClient getInstance() {
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new HttpClient();
            }
            lock.unlock();
        }
        return instance;
    }

    /**
     * Timeouts are read once here, so changing config afterwards does not alter the built client.
     * Any exception while building is caught and ignored.
     */
    public HttpClient() {
        try {
            //@1 初始化一些配置项
            config = new HttpConfig();

            //@2初始化内部http请求客户端
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        } catch (Exception e) {
        }
    }

    public HttpResponse post3(String url, byte[] postData) {
        // 创建一个包含 byte[] 的请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 206)), postData);
        StringBuilder logBuilder = new StringBuilder();
        TextAppender.appendText(new byte[]{}, 13, logBuilder, url);
        logBuilder.append(TextDecoder.decode(new byte[]{}, 99));
        DebugLog.info("HttpClientManager", logBuilder.append(requestBody.toString()).toString());

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        HttpResponse response1 = new HttpResponse();
        try {
            // Blocks the calling thread until the server answers or a timeout is hit (connect 60
            // s, read and write from config).
            Response response = this.client.newCall(request).execute();
            response1.code = response.code();
            response1.message = response.message();
            // Reads the whole body into memory. If this throws after code and message were set,
            // the returned object keeps the server's code with the default empty body.
            response1.body = response.body().string();
        } catch (Exception e) {
            // On any failure the HttpResponse keeps whatever fields were already set, starting
            // from its defaults of code 500 and empty strings.
            DebugLog.debug("HttpClientManager", e.getMessage());
        }
        return response1;
    }

    /**
     * 附加参数到请求URL中
     *
     * @param url    请求URL地址
     * @param params 参数
     * @return 返回生成的URL地址
     */
    public final String appendParams(String url, Map<String, String> params) {
        // A null map returns the URL unchanged; an empty map returns a copy of it.
        if (params == null) {
            return url;
        }

        StringBuilder sb = new StringBuilder(url);
        boolean start = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // start is cleared only inside this branch, so the branch can run at most once, for
            // the first entry, and only when the URL lacks the StringDecoder marker.
            if (start && (!url.contains(StringDecoder.decode(new byte[]{}, 53)))) {
                sb.append(TextDecoder.decode(new byte[]{}, 154));
                sb.append(entry.getKey());
                sb.append(TextDecoder.decode(new byte[]{}, 112));
                sb.append(entry.getValue());
                start = false;
            }
            sb.append(TextDecoder.decode(new byte[]{}, 11));
            sb.append(entry.getKey());
            sb.append(StringDecoder.decode(new byte[]{}, 8));
            sb.append(entry.getValue());
        }

        return sb.toString();
    }
}
