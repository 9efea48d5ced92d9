/*
 * Retrofit API that sends a GET to whatever URL the caller passes. Gson fills code and data, and
 * either may be null.
 */
package app.net.model

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {

    @GET
    suspend fun queryValue(@Url query: String): Result

    class Result(
        @SerializedName("code")
        val code: String?,
        @SerializedName("data")
        val data: RiskProfile?
    )
}
