/*
 * Declares Retrofit endpoints as Kotlin suspend functions: each takes a Continuation and returns
 * Object, so coroutine callers get an ApiResponse wrapping region data, a news list or an IP
 * lookup.
 */
package app.wind.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.wind.model.ApiResponse;
import app.wind.model.NewsFields;
import app.wind.model.RegionResult;
import app.wind.model.IpLookupResult;

import retrofit2.http.GET;

public interface ApiService {
    @GET("wx/windSariWeb/v1")
    Object fetchWindSariData(Continuation<? super ApiResponse<RegionResult>> continuation);

    @GET("wx/windSariWebNews/v1")
    Object fetchNewsList(Continuation<? super ApiResponse<List<NewsFields>>> continuation);

    @GET("cy/getIpAddr")
    Object fetchIpAddress(Continuation<? super ApiResponse<IpLookupResult>> continuation);
}
