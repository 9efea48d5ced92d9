/*
 * Fills the inherited value map at construction from a stored list. Each key in adKeys gets one of
 * two decoded markers, depending on whether the lowercased list contains it. toString then shows
 * each key's display name with a label chosen from its marker.
 */
package ads.config

import ads.AdPreferences
import com.xc.tqh.StringDecoder
import common.json.parseJsonList
import text.cipher.StringCipher
import java.util.Locale

class FinishAction : BaseAdConfig() {

    init {
        val prefs = AdPreferences
        // unscramble the preference key: each byte is XOR-chained to the previous one
        val keyBytes = byteArrayOf()
        // Runs from the highest index down, so each byte is XORed with a predecessor that has not
        // yet been changed.
        for (index in 16 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (47 xor keyBytes[0].toInt()).toByte()
        val listJson = prefs.getString(String(keyBytes, Charsets.UTF_8))
        var list = listOf<String>()
        if (listJson.isNotEmpty()) {
            // Entries are lowercased, so only lowercase keys in adKeys can match. An unparsable
            // list gives an empty list, and then every key gets the second marker.
            list = listJson.parseJsonList(String::class.java)?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()
        }
        adKeys.forEach { item -> adValues[item] = if (list.contains(item)) StringCipher.decode(byteArrayOf(), 83) else StringCipher.decode(byteArrayOf(), 208) }
    }

    override fun toString(): String {
        return adKeys.joinToString { key ->
            val name = displayNames[key] ?: key
            val value = adValues[key]?.takeIf { it.isNotEmpty() } ?: StringCipher.decode(byteArrayOf(), 118)
            "$name:" + if (value == StringDecoder.decode(byteArrayOf(), 109)) StringCipher.decode(byteArrayOf(), 212) else StringDecoder.decode(byteArrayOf(), 197)
        }
    }
}
