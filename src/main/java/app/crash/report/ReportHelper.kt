/*
 * Builds a report URL from the app's version code, name and channel, logs it, and opens it through
 * Router. Both functions first collect those three values in one builder. They then put a base
 * value read from AppManager's config in front, with a decoded joiner picked by a condition.
 * sendCrashReport picks the joiner from the session profile's isAudit flag.
 * sendCrashReportFallback picks it from whether the app is in the foreground.
 */
package app.crash.report

import app.browser.ui.Router
import app.cache2.AppManager
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.session.state.SessionManager
import app.strings.ValueUtils.StringBuilderHelper.TextAppender
import app.strings.cipher.core.StringCipher
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

fun sendCrashReport() {
    val tVers = getVersionCode()

    val param1 = getAppName()

    val param2 = AppManager.channel

    // The builder collects the version code, then the app name, then the channel, each followed by
    // decoded text. str3 is the finished string.
    val builder = StringBuilder()
    TextAppender.appendIntAndDecoded(byteArrayOf(68, 121), 214, builder, tVers)
    TextAppender.appendStringAndDecoded(byteArrayOf(), 39, builder, param1)
    val str3 = TextAppender.appendStringAndBuild(byteArrayOf(), 137, builder, param2)
    // The config key is decoded at call time. Its value becomes the start of the URL.
    val str2 = AppManager.getConfigValue(
        StringCipher.decode(
            byteArrayOf(),
            157
        )
    )

    // The isAudit branch runs only when the profile data is non-null and the flag is true. Null
    // data or a false flag goes to the else branch.
    val str1: String = if (SessionManager.Instance.profileData.value.data?.isAudit == true) {
        TextAppender.appendStringAndBuild(byteArrayOf(), 1, TextAppender.newBuilder(str2), str3)

    } else {
        TextAppender.appendStringAndBuild(byteArrayOf(), 145, TextAppender.newBuilder(str2), str3)
    }
    // The full URL is written to a named logger before it is opened, so the log shows exactly what
    // was sent.
    Logger.getOrCreateLogger(
        StringCipher.decode(
            byteArrayOf(),
            148
        )
    ).write(StringDecoder.decode(byteArrayOf(), 80) + str1)

    val params2 = Router.Params(
        url = str1,
        title = StringDecoder.decode(byteArrayOf(), 123),
        category = StringCipher.decode(byteArrayOf(), 44)
    )
    Router.open(null, params2)
}

/**
 * Same sequence as sendCrashReport, but it uses different decoded pieces and config key.
 */
fun sendCrashReportFallback() {
    val tVers = getVersionCode()
    val param1 = getAppName()
    val param2 = AppManager.channel

    val builder = StringBuilder()
    TextAppender.appendIntAndText(byteArrayOf(), 27, builder, tVers)
    TextAppender.appendStringAndDecoded(byteArrayOf(), 254, builder, param1)
    val str3 = TextAppender.appendStringAndBuild(byteArrayOf(), 30, builder, param2)
    val str2 = AppManager.getConfigValue(
        StringCipher.decode(
            byteArrayOf(),
            44
        )
    )
    // Here the app's foreground state chooses the joiner between the config value and str3.
    val str1 = if (AppManager.isAppInForeground) {
        TextAppender.appendStringAndBuild(byteArrayOf(), 50, TextAppender.newBuilder(str2), str3)
    } else {
        TextAppender.appendStringAndBuild(byteArrayOf(), 79, TextAppender.newBuilder(str2), str3)
    }
    Logger.getOrCreateLogger(
        StringDecoder.decode(
            byteArrayOf(),
            147
        )
    ).write(StringCipher.decode(byteArrayOf(), 189) + str1)

    val params2 = Router.Params(
        url = str1,
        title = StringCipher.decode(byteArrayOf(), 9),
        category = StringCipher.decode(byteArrayOf(), 224)
    )
    Router.open(null, params2)
}

/**
 * Reads the app_name string resource from the application context held by AppContextHolder.
 */
fun getAppName(): String {
    val application = AppContextHolder.component.application
    return application.getString(R.string.app_name)
}

/**
 * Returns the version code from AppManager's config rather than from PackageManager.
 */
fun getVersionCode(): Int {
    return AppManager.config.getVersionCode()
}
