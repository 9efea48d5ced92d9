/*
 * Runs after the cache write in LoadWidgetAction. It casts its input to KvRecord, logs and
 * reports, and then, on Android O and newer, asks AppWidgetManager to pin the RefreshWidget
 * provider. The outcome of that request decides which of two ReportSender calls follows.
 */
package app.home.viewmodel

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.log.Log2 as Logger
import app.logging.logEvent
import app.ad.provider.impl.SplashAd
import app.report.sender.ReportSender
import app.storage.task.KvRecord
import app.databinding.mapper3.ByteStrings
import com.zalvilia.RefreshWidget
import com.xc.tqh.StringDecoder

class PinWidgetAction(
    private val owner: HomeViewModel,
    private val context: Context,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as KvRecord
        Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 226))
        Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 146))
        ReportSender.sendWithParam(StringDecoder.decode(byteArrayOf(), 71))
        // Stays false below Android O or when pinning is unsupported, so both of those cases end
        // in sendPrimary.
        var requested = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(AppWidgetManager::class.java)
            val provider = ComponentName(context, RefreshWidget::class.java)
            // A callback PendingIntent is built only when the launcher supports pin requests, and
            // null marks the unsupported case.
            val callback = if (manager.isRequestPinAppWidgetSupported) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                null
            }
            if (callback == null) {
                SplashAd.INSTANCE.logEvent(
                    StringDecoder.decode(byteArrayOf(), 72),
                    StringDecoder.decode(byteArrayOf(), 104)
                )
            } else {
                // requestPinAppWidget reports whether the request reached the launcher, not
                // whether the user placed the widget.
                requested = manager.requestPinAppWidget(provider, null, callback)
                SplashAd.INSTANCE.logEvent(
                    ByteStrings.decode(byteArrayOf(), 225),
                    ByteStrings.decode(byteArrayOf(), 54) + requested
                )
            }
        }

        if (requested) {
            ReportSender.sendTertiary()
        } else {
            ReportSender.sendPrimary()
        }
    }
}
