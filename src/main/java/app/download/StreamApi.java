/*
 * Declares a Retrofit GET to an absolute URL whose body is streamed rather than buffered whole,
 * emitted through an RxJava Observable.
 */
package app.download;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface StreamApi {
    @Streaming
    @retrofit2.http.GET
    Observable<ResponseBody> fetchStream(@Url String url);
}
