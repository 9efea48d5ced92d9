package app.network.connectivity.monitor

import app.serialization.json.annotation.JsonKey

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
