package app.config.sync

import app.ui.overlay.model.content.ItemDescriptor
import app.ui.overlay.model.content.ItemList
import app.ad.provider.splash.SplashProvider
import app.config2.ConfigItemList
import app.util.text.codec.ByteStrings
import com.xc.tqh.StringDecoder

class EntryCollector(private val entries: ConfigItemList) {
    fun collect(): ItemList {
        val list = mutableListOf<ItemDescriptor>()
        for (i in entries) {
            val name = i.name ?: continue
            val type = i.type ?: continue
            val tags = i.tags
            // The first tag is used when there are tags, otherwise the code; a null result skips the entry.
            val targetUrl = (if (tags != null && tags.isNotEmpty()) tags[0] else i.code) ?: continue
            list.add(ItemDescriptor(name, type, targetUrl))
        }
        // Logs the count, then the entries framed by the logger's block start and end lines.
        SplashProvider.logger.run { log(ByteStrings.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 63) + list.size + "]"); val t = ByteStrings.decode(byteArrayOf(), 213); log(t, blockStart); log(t, linePrefix + ByteStrings.decode(byteArrayOf(), 22) + list.size); list.forEach { log(t, linePrefix + " " + it) }; log(t, blockEnd) }
        return ItemList(list)
    }
}
