/*
 * Handles a chosen action for a news tab and reports an event for it. The action value is first
 * passed to a process call together with a prefix, so null actions are passed too. Its ordinal is
 * then looked up in a mapping table, which picks one of three branches. Each branch rebuilds an
 * event name from a byte array and reports it with the page index as a map.
 */
package app.client.ui.screens.home.news.tabs.actions

import app.event.dispatch2.FragmentFactory
import app.cache2.ReportSender
import ads.config.PageIndex
import app.feed.model.ResultConsumer
import app.ui.overlay.model.content.ActionType
import app.util.text.codec.StringDecoder
import kotlin.text.Charsets

/**
 * The page index is fixed at construction and its map form is sent with every report this consumer
 * makes.
 */
class NewsTabActionConsumer(
    @JvmField val projectPath: PageIndex,
) : ResultConsumer<Any?> {
    override fun accept(t: Any?) {
        val pageIndex = projectPath
        // A non-null value that is not an ActionType throws a ClassCastException here, before
        // anything is reported.
        val action = t as ActionType?
        FragmentFactory.mainProcess.getProcess(
            "",
            StringDecoder.decode(byteArrayOf(), 230) + action
        )
        // A null action becomes -1, and any mapped value other than 1, 2 or 3 also matches no
        // branch, so nothing is reported in those cases.
        when (if (action == null) -1 else AdViewModel.AdListener.mapping[action.ordinal]) {
            1 -> {
                val bytes = byteArrayOf(
                    101,
                    58,
                    74,
                    37,
                    85,
                    32,
                    80,
                    15,
                    98,
                    13,
                    99,
                    6,
                    127,
                    32,
                    67,
                    47,
                    64,
                    51,
                    86,
                    9,
                    106,
                    6,
                    111,
                    12,
                    103
                )
                // decode in place: undo the chained xor, then the key on the first byte
                for (i in 24 downTo 1) {
                    // The loop runs from the last index down so that each byte is combined with
                    // its neighbour before that neighbour has been changed.
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // The first byte has no byte before it, so it is restored with a fixed key
                // instead.
                bytes[0] = (bytes[0].toInt() xor 39).toByte()
                // The restored bytes are read as UTF-8 to form the event name.
                ReportSender.report(String(bytes, Charsets.UTF_8), pageIndex.toMap())
            }

            2 -> {
                val bytes = byteArrayOf(
                    -44,
                    -117,
                    -5,
                    -108,
                    -28,
                    -111,
                    -31,
                    -66,
                    -45,
                    -68,
                    -46,
                    -73,
                    -50,
                    -111,
                    -14,
                    -98,
                    -9,
                    -108,
                    -1
                )
                // Same backward pass as the first branch, sized to this 19-byte array.
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 150).toByte()
                ReportSender.report(String(bytes, Charsets.UTF_8), pageIndex.toMap())
            }

            3 -> {
                val bytes = byteArrayOf(
                    -21,
                    -76,
                    -60,
                    -85,
                    -37,
                    -82,
                    -34,
                    -127,
                    -20,
                    -125,
                    -19,
                    -120,
                    -15,
                    -82,
                    -35,
                    -75,
                    -38,
                    -83
                )
                // The loop ends at 17 because this array has 18 bytes.
                for (i in 17 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 169).toByte()
                ReportSender.report(String(bytes, Charsets.UTF_8), pageIndex.toMap())
            }
        }
    }
}
