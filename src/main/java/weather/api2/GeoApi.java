/*
 * Declares Retrofit endpoints for geocoding, IP location, area lists and hot cities as Kotlin
 * suspend functions. Each takes a Continuation last and returns Object, so the call can suspend
 * until the response arrives. Every result is wrapped in ApiResponse except recordCityClick, whose
 * response body is discarded as Unit. Query values are appended to each relative path, which
 * resolves against the base URL of the Retrofit instance.
 */
package weather.api2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.geo.geocode.region.AreaInfo;
import app.geo.geocode.region.DistrictInfo;
import app.geo.regeo.model.ApiResponse;
import app.geo.regeo.model.GeocodeResponse;
import app.geo.regeo.model.GeocodeResult2;
import app.geo.regeo.model.IpInfo;
import app.geo.regeo.model.IpLocation;
import app.geo.regeo.model.Regeocode;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoApi {

    @GET("GetGeoAddressbyLocation/v1")
    Object getGeoByLocation(@Query("location") String location, Continuation<? super ApiResponse<GeocodeResponse<Regeocode>>> continuation);

    @GET("GetGeoAddressbyName/v2")
    Object getGeoByName(@Query("adcode") String adcode, Continuation<? super ApiResponse<GeocodeResult2>> continuation);

    @GET("cy/getIpAddr")
    Object getIpAddr(Continuation<? super ApiResponse<IpLocation>> continuation);

    @GET("cy/getIpInfo")
    Object getIpInfo(Continuation<? super ApiResponse<IpInfo>> continuation);

    @GET("getAreaListBySelect/v1")
    Object getAreaList(Continuation<? super ApiResponse<List<DistrictInfo>>> continuation);

    /**
     * Uses the same path as getAreaList but adds an id query, which is the only difference between
     * the two calls.
     */
    @GET("getAreaListBySelect/v1")
    Object getAreaListById(@Query("id") String id, Continuation<? super ApiResponse<List<DistrictInfo>>> continuation);

    @GET("getAreaListBySearch/v1")
    Object searchAreaByName(@Query("name") String name, Continuation<? super ApiResponse<List<AreaInfo>>> continuation);

    @GET("getHotCitys/v1")
    Object getHotCitys(Continuation<? super ApiResponse<List<DistrictInfo>>> continuation);

    @GET("recordCityClick/v1")
    Object recordCityClick(@Query("adcode") String adcode, Continuation<? super Unit> continuation);
}
