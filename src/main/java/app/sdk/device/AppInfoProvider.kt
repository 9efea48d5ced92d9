/*
 * Supplies app and device identity values to an SDK through the SdkBridge interface. Several
 * values are read from manifest metadata by lookupConfig, which tries a primary key and then a
 * fallback key. Others are fixed or decoded constants, and the package name, label and version
 * come from the application context that AppContextHolder supplies. The lifecycle, logging and
 * release hooks do nothing.
 */
package app.sdk.device

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.config.store.ConfigLoader
import app.autosize.lifecycle.ScreenAdaptManager
import app.session.store.SessionConfig
import app.feed.model.Result2
import app.lifecycle.util.AppContextHolder
import app.packageinfo.AppLabelLoader
import app.packageinfo.ManifestMetaData
import app.ads.sdk.host.SdkBridge
import app.config.loader.ConfigBootstrap
import app.device.info2.DeviceInfoProvider
import app.util.strings.builder.TextAppender
import app.util.text.codec.ByteStrings
import com.xc.tqh.StringDecoder

class AppInfoProvider : SdkBridge {

    /**
     * Publishes a Result2 with code 1 into SessionConfig's docSet, then has ScreenAdaptManager
     * resolve a fresh DeviceInfoProvider, so each call creates a new provider instance.
     */
    override fun init(context: Context) {
        SessionConfig.getInstance().docSet.value = Result2(1, StringDecoder.decode(byteArrayOf(), 141))
        ScreenAdaptManager.getInstance().resolve(DeviceInfoProvider())
    }

    @JvmField
    val readyState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Fetched from AppContextHolder on every access rather than cached, so each use reads whatever
     * context the holder currently provides.
     */
    private val appContext: Context
        get() = AppContextHolder.component.getContext()

    /**
     * Uses the primary key first, then the fallback key, with an empty string returned if both are
     * empty.
     */
    override fun getAppId(): String {
        return lookupConfig(
            StringDecoder.decode(byteArrayOf(), 198),
            ByteStrings.decode(byteArrayOf(), 123),
            ""
        )
    }

    override fun getAppKey(): String {
        return lookupConfig(ByteStrings.decode(byteArrayOf(), 191),
            ByteStrings.decode(byteArrayOf(), 68),
            "")
    }

    override fun getToken(): String {
        return ""
    }

    override fun getUserId(): String {
        return StringDecoder.decode(byteArrayOf(), 8)
    }

    /**
     * Delegates to getUserId, so the product name and user id always match.
     */
    override fun getProductName(): String {
        return getUserId()
    }

    override fun getPackageName(): String {
        return appContext.packageName
    }

    override fun setUserId(userId: String) {
        // no-op
    }

    override fun getDeviceId(): String {
        return ByteStrings.decode(byteArrayOf(), 1)
    }

    /**
     * Unlike the other lookups, the value used when both keys are empty is itself a decoded string
     * rather than an empty one.
     */
    override fun getChannel(): String {
        return lookupConfig(StringDecoder.decode(byteArrayOf(), 37),
            ByteStrings.decode(byteArrayOf(), 74),
            ByteStrings.decode(byteArrayOf(), 224))
    }

    override fun getBrand(): String {
        return ""
    }

    override fun getScreenWidth(): Int {
        return -1
    }

    override fun getScreenHeight(): Int {
        return ConfigBootstrap.retryCount
    }

    override fun getOaid(): String {
        return ByteStrings.decode(byteArrayOf(), 236)
    }

    override fun getRegion(): String {
        return lookupConfig(StringDecoder.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 43),
            "")
    }

    override fun getAgreementLiveData(): MutableLiveData<Boolean> {
        return readyState
    }

    /**
     * The label returned by AppLabelLoader is a CharSequence, so toString converts it to the
     * String the interface requires.
     */
    override fun getAppName(): String {
        return AppLabelLoader.getCurrentAppLabel(appContext).toString()
    }

    override fun getSdkVersion(): String {
        return StringDecoder.decode(byteArrayOf(), 164)
    }

    /**
     * Only NameNotFoundException is caught; when it occurs, its stack trace is printed and the
     * initial empty string is returned.
     */
    override fun getAppVersion(): String {
        val context = this.appContext
        val pkgName = context.packageName
        var version = ""
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(pkgName, 0)
            version = pi.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    override fun onActivityStart(activity: Activity?) {
        // no-op
    }

    override fun onActivityResume(activity: Activity?) {
        // no-op
    }

    override fun onActivityPause(activity: Activity?) {
        // no-op
    }

    override fun release() {
        // no-op
    }

    override fun setLogLevel(level: Int) {
        // no-op
    }

    /**
     * When ConfigLoader yields null or an empty value, TextAppender builds a replacement string
     * from the key and a decoded piece and returns it instead, so the result depends on the
     * requested key.
     */
    override fun getMetaData(key: String): String {
        val context = this.appContext
        val value = ConfigLoader.loadConfig(context, key, "")
        if (value == null || value.length == 0) {
            val builder = StringBuilder()
            TextAppender.appendDecodedWith(byteArrayOf(), 39, builder, key)
            return TextAppender.buildDecoded(byteArrayOf(), 24, builder)
        }
        return value
    }

    /**
     * Helper方法：读取key对应的值，为空时读取fallbackKey
     */
    fun lookupConfig(key: String, fallbackKey: String, defaultValue: String): String {
        val context = this.appContext
        // 优先读取指定的key
        var value = ManifestMetaData.readMetaData(context, key, "")
        // 如果为空，使用fallbackKey读取
        if (value.length == 0) {
            // The primary read uses an empty default, so a missing key and an empty value both
            // lead to this fallback read, and defaultValue only applies here.
            value =
                ManifestMetaData.readMetaData(appContext, fallbackKey, defaultValue)
        }
        return value
    }
}
