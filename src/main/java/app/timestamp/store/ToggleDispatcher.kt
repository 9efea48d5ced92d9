package app.timestamp.store

import app.display.monitor.AirplaneMonitor
import app.log.Log2
import app.module.holder.CallbackRegistry
import app.startup.proxy.LaunchCallback
import app.text.format.StringBuilderHelper
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ToggleDispatcher(
    val callbacks: CallbackRegistry<LaunchCallback>
) : AirplaneMonitor.Listener {
    val offNotice: Notification2
    val onNotice: Notification2
    val logger = Log2.getOrCreateLogger(StringDecoder.decode(ByteArray(0), 218))

    init {
        offNotice = Notification2(1)
        onNotice = Notification2(2)
    }

    override fun onEvent(enabled: Boolean, code: Int) {
        val builder = StringBuilder()
        StringBuilderHelper.TextAppender.appendFlag(ByteArray(0), 162, builder, enabled)
        logger.info(builder.append(StringDecoder.decode(ByteArray(0), 52)).append(code).toString())
        val str: String = when (code) {
            1 -> StringDecoder.decode(ByteArray(0), 32)
            2 -> StringDecoder.decode(ByteArray(0), 7)
            3 -> StringDecoder.decode(ByteArray(0), 29)
            else -> StringDecoder.decode(ByteArray(0), 252)
        }
        val notice = if (enabled) onNotice else offNotice
        notice.message = str
        SparseTimestamps.timestamps.put(notice.kind, System.currentTimeMillis())
        synchronized(callbacks.callbacks) {
            val size = callbacks.callbacks.size
            for (index in 0 until size) {
                val item = callbacks.callbacks.valueAt(index)
                try {
                    notice.accept(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    class Notification2(val kind: Int) : Consumer<Any?> {
        var message: String = ""
        override fun accept(item: Any?) {
            (item as LaunchCallback?)?.accept(message, kind)
        }
    }
}
