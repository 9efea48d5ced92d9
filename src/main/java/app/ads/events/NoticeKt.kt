package app.ads.events

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.logging.LogUtil as EventLogger
import app.nav.tabs.PageManager
import app.ad.provider.impl.SplashAd
import app.crash.report.AppLogger
import app.dynamicfeature.install.ModuleInstaller
import app.util.codec.EncodedStrings
import app.util.format.TextAppender
import com.dalvivia.battery.DetailActivity
import com.xc.text.StringDecoder

object Notice {
    private val TAG = EncodedStrings.decode(byteArrayOf(), 18)

    @JvmStatic
    fun extractSegment(index: Int): String {
        val config = PageManager.getInstance().getConfig()
        if (config == null) {
            EventLogger.log(SplashAd.INSTANCE, StringDecoder.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 246))
            return ""
        }
        val codeStr = config.authCode
        val rawCode = codeStr?.getText()
        val authClean = rawCode
        if (authClean.isNullOrEmpty()) {
            EventLogger.log(SplashAd.INSTANCE, EncodedStrings.decode(byteArrayOf(), 168), EncodedStrings.decode(byteArrayOf(), 150))
            return ""
        }
        val segments = authClean.split(*arrayOf<String>())
        if (index > segments.size - 1) {
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 71, builder, index)
            EventLogger.log(SplashAd.INSTANCE, StringDecoder.decode(byteArrayOf(), 246), builder.append(StringDecoder.decode(byteArrayOf(), 37)).append(segments.size).append(']').toString())
            return ""
        }
        val segment = segments[index]
        return segment
    }

    @JvmStatic
    fun showError(context: Context?) {
        if (context == null) {
            AppLogger.warn(EncodedStrings.decode(byteArrayOf(), 58), EncodedStrings.decode(byteArrayOf(), 140))
            return
        }
        if (context !is FragmentActivity) {
            AppLogger.warn(EncodedStrings.decode(byteArrayOf(), 250), EncodedStrings.decode(byteArrayOf(), 3) + context + EncodedStrings.decode(byteArrayOf(), 81))
            return
        }
        if (context.isDestroyed) return
        if (context.isFinishing) return
        if (!context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        // each byte is chained to the one before it; the first one uses key 27
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (27 xor bytes[0].toInt()).toByte()
        val title = String(bytes, Charsets.UTF_8)

        val errorIntent = DetailActivity.Params(title = title)
        errorIntent.isGameNetError = false
        ModuleInstaller.launchIntent(context, errorIntent, isNetWorkError = true, AdController)
    }
}
