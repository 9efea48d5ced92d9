/*
 * Handles a tagged result delivered to a splash host: logs it, stops and drops the host's pending
 * load job and clears its enabled flag, then branches on the result kind's ordinal. Ordinal 3
 * reports the config url and closes the host, 4 and 6 dispatch with that url, 7 marks the host
 * ready and closes it, and other ordinals do nothing more.
 */
package app.launch

import app.crash.report.AppLogger
import app.feed.model.ResultConsumer
import app.cache2.ReportSender
import app.strings.call.Dispatcher
import app.strings.codec.ByteStringDecoder
import app.ui.overlay.model.TaggedValue
import com.xc.tqh.StringDecoder

class LaunchResultConsumer(
    @JvmField val host: SplashActivity,
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        // A null or non-TaggedValue argument fails this cast with an exception before any host
        // state changes.
        val result = value as TaggedValue
        host.apply {
            AppLogger.log(
                ByteStringDecoder.decode(byteArrayOf(), 42),
                "${StringDecoder.decode(
                    byteArrayOf(),
                    230
                )}$result"
            )
            // The safe call skips cancelling when no job is pending, and nulling afterwards makes
            // a repeated result see none.
            loadJob?.cancel()
            loadJob = null
            enabled.set(false)
            // The config url is used when present; a missing config and a missing url each have their own fallback.
            when (result.kind.ordinal) {
                3 -> {
                    ReportSender.report(
                        adConfig?.let { it.url ?: ByteStringDecoder.decode(byteArrayOf(), 73) }
                            ?: StringDecoder.decode(byteArrayOf(), 73),
                        mapOf(
                            ByteStringDecoder.decode(byteArrayOf(), 103) to
                                StringDecoder.decode(byteArrayOf(), 20)
                        )
                    )
                    finish()
                }
                // Ordinals 4 and 6 leave the host open, unlike 3 and 7.
                4 -> Dispatcher.dispatch(
                    byteArrayOf(),
                    39,
                    ByteStringDecoder.decode(byteArrayOf(), 82),
                    adConfig?.let { it.url ?: StringDecoder.decode(byteArrayOf(), 150) }
                        ?: ByteStringDecoder.decode(byteArrayOf(), 7)
                )
                6 -> Dispatcher.dispatch(
                    byteArrayOf(),
                    103,
                    ByteStringDecoder.decode(byteArrayOf(), 100),
                    adConfig?.let { it.url ?: ByteStringDecoder.decode(byteArrayOf(), 95) }
                        ?: ByteStringDecoder.decode(byteArrayOf(), 181)
                )
                7 -> {
                    // Ready is set before finish so it is already true while the host closes.
                    ready = true
                    finish()
                }
            }
        }
    }
}
