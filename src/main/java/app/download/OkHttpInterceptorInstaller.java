/*
 * Adds a request-signing interceptor to an OkHttpClient.Builder passed in through the
 * ResultConsumer callback, so clients built from it route every request through that interceptor.
 */
package app.download;

import app.feed.model.ResultConsumer;
import app.net.http.RequestSigning;
import okhttp3.OkHttpClient;

public final class OkHttpInterceptorInstaller implements ResultConsumer {
    public static final OkHttpInterceptorInstaller INSTANCE = new OkHttpInterceptorInstaller();

    @Override
    public final void accept(Object o) {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) o;
        builder.addInterceptor(new RequestSigning.SigningInterceptor());
    }
}
