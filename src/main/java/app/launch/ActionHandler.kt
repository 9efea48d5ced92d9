/*
 * Reports how long this ad-hosting screen lived once it is destroyed: onResume makes sure the
 * shared ArgumentStore exists, and onDestroy buckets the seconds elapsed since startMillis, reads
 * a stored action from that store and sends both to ReportSender.
 */
package app.launch

import com.xc.tqh.StringDecoder
import kotlin.math.abs
import app.ad.activity.host.AdHostActivity
import app.cache2.ReportSender
import app.config.NavMessenger
import app.lifecycle.store.ArgumentStore
import app.text.TextDecoder

/**
 * 在销毁时上报页面停留时长的页面。
 */
class ActionHandler : AdHostActivity() {
    // 记录当前加载页面的起始时间
    @JvmField
    var startMillis = 0L

    override fun onResume() {
        super.onResume()
        // Lazily creates the shared store so the later instance!! reads cannot throw.
        if (ArgumentStore.instance == null) {
            ArgumentStore.instance = ArgumentStore(null)
        }
        ArgumentStore.instance!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // 计算当前页面存活的绝对时长（秒）并上报至统计系统
        val duration = abs(System.currentTimeMillis() - startMillis) / 1000
        val defaultAction = TextDecoder.decode(byteArrayOf(), 127)
        // 将存活时长归入固定的档位
        val bucket = when {
            // For example, 45 s maps to 60 and 120 s maps to 180.
            duration < 10L -> 10
            duration in 11L..29L -> 30
            duration in 30L..59L -> 60
            duration in 60L..179L -> 180
            else -> 300
        }
        if (ArgumentStore.instance == null) {
            ArgumentStore.instance = ArgumentStore(null)
        }
        val stored = ArgumentStore.instance!!.get(NavMessenger.DIALOG_SPLASH)
        // A stored value that is not a String counts as missing.
        val storedAction = if (stored is String) stored else null
        // 没有保存的值时使用默认值
        val action = if (storedAction.isNullOrEmpty()) defaultAction else storedAction
        val params = mapOf(
            TextDecoder.decode(byteArrayOf(), 144) to bucket.toString(),
            StringDecoder.decode(byteArrayOf(), 150) to action,
        )
        ReportSender.report(
            StringDecoder.decode(byteArrayOf(), 115),
            params,
        )
    }

}
