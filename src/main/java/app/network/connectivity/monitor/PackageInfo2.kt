package app.network.connectivity.monitor

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 应用包信息数据类
 */
data class PackageInfo2(
    @JsonKey("pkn")
    val packageName: String,
    @JsonKey("is")
    val enabled: Boolean
) {
    companion object
}
