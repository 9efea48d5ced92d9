/*
 * Singleton consumer that receives an OkHttpClient.Builder as a plain Object, casts it and adds a
 * RequestSigning.SigningInterceptor to it. Passing any other type throws ClassCastException.
 */
package app.net.http;

import app.feed.model.ResultConsumer;
import okhttp3.OkHttpClient;

public final class HttpClientConfigurer implements ResultConsumer {
    public static final HttpClientConfigurer INSTANCE = new HttpClientConfigurer();

    @Override // app.feed.model.ResultConsumer
    public final void accept(Object obj) {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
        // Reading the shared instance makes sure its class is initialized.
        RequestSigning.PathWhitelist.Companion companion = RequestSigning.PathWhitelist.Companion;
        builder.addInterceptor(new RequestSigning.SigningInterceptor());
    }
}
