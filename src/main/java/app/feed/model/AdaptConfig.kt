/*
 * A contract that exposes eight identity strings for the app and device. Every getter returns a
 * non-null String.
 */
package app.feed.model

interface AdaptConfig {
    fun getAppId(): String
    fun getChannel(): String
    fun getVersion(): String
    fun getDeviceId(): String
    fun getOsVersion(): String
    fun getAppName(): String
    fun getBrand(): String
    fun getModel(): String
}
