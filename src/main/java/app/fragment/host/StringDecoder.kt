package app.fragment.host

import ads.config.PageIndex
import app.cache2.ReportSender as ConfigStore
import app.feed.model.ResultConsumer
import app.text.XorPipeline
import app.ui.overlay.model.content.ActionType

class StringDecoder(val pageIndex: PageIndex) : ResultConsumer<Any> {
    override fun accept(e: Any) {

        val page = pageIndex
        // A null input passes this cast and reports nothing; a value of any other type throws
        // ClassCastException here.
        val action = e as ActionType?
        when (action) {
            ActionType.FLEX -> {

                run {
                    val src = byteArrayOf(0x5d, 0x02, 0x72, 0x1d, 0x6d, 0x18, 0x68, 0x37, 0x44, 0x2c, 0x43, 0x34)
                    // undo the chained xor from the last byte down, then the key on the first byte
                    for (i in src.lastIndex downTo 1) src[i] = (src[i].toInt() xor src[i - 1].toInt()).toByte()
                    // The first byte gets the key last because the downward loop above still reads
                    // it in its stored form when it restores the second byte.
                    src[0] = (src[0].toInt() xor 0x1f).toByte()
                    ConfigStore.report(src.toString(Charsets.UTF_8), page.toMap())
                }
            }
            ActionType.LIST -> {
                // LIST sends three reports in this order, each with its own page.toMap() call.
                ConfigStore.report(XorPipeline.deprecatedText(), page.toMap())
                run {
                    val src = byteArrayOf(0x74, 0x2b, 0x5b, 0x34, 0x44, 0x31, 0x41, 0x1e, 0x6d, 0x19, 0x78, 0x0a, 0x7e)
                    XorPipeline.decode(src, 54)
                    ConfigStore.report(src.toString(Charsets.UTF_8), page.toMap())
                }
                run {
                    val src = byteArrayOf(0x67, 0x38, 0x48, 0x27, 0x57, 0x22, 0x52, 0x0d, 0x7e, 0x0a, 0x6b, 0x19, 0x6d, 0x08, 0x6c)
                    XorPipeline.decode(src, 37)
                    ConfigStore.report(src.toString(Charsets.UTF_8), page.toMap())
                }
            }
            ActionType.CARD -> {
                run {
                    val src = byteArrayOf(0x61, 0x3e, 0x4e, 0x21, 0x51, 0x24, 0x54, 0x0b, 0x68, 0x04, 0x6b, 0x18, 0x7d, 0x22, 0x41, 0x2d, 0x44, 0x27, 0x4c)
                    // undo the chained xor from the last byte down, then the key on the first byte
                    for (i in src.lastIndex downTo 1) src[i] = (src[i].toInt() xor src[i - 1].toInt()).toByte()
                    src[0] = (src[0].toInt() xor 0x23).toByte()
                    ConfigStore.report(src.toString(Charsets.UTF_8), page.toMap())
                }
            }
            else -> {}
        }
    }
}
