/*
 * Holds one IP geolocation lookup reply as Gson maps it, each JSON key bound to a same-named field
 * through JsonKey. All eleven fields are non-null String in Kotlin, though Gson can leave one null
 * when its key is absent.
 */
package app.wind.model

import com.google.gson.annotations.SerializedName as JsonKey

data class IpLookupResult(
    @JsonKey("adcode") val adcode: String,             // 行政区域编码
    @JsonKey("city") val city: String,                 // 城市
    @JsonKey("country") val country: String,           // 国家
    @JsonKey("district") val district: String,         // 地区
    @JsonKey("info") val info: String,                 // 信息
    @JsonKey("infocode") val infocode: String,         // 编码
    @JsonKey("ip") val ip: String,                     // IP地址
    @JsonKey("isp") val isp: String,                   // 线路
    @JsonKey("location") val location: String,         // 位置
    @JsonKey("province") val province: String,         // 省份
    @JsonKey("status") val status: String              // 状态
)
