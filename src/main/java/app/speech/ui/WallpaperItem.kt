/*
 * Holds one wallpaper entry, and toString joins type, title, size and url between decoded labels
 * and ends with a closing parenthesis.
 */
package app.speech.ui

import app.common.text.ByteStrings
import com.xc.tqh.StringDecoder

data class WallpaperItem(
    val type: Int,
    var title: String,
    var size: Int,
    var url: String
) {
    override fun toString(): String {
        return ByteStrings.decode(byteArrayOf(), 111) + type +
            StringDecoder.decode(byteArrayOf(), 30) + title +
            StringDecoder.decode(byteArrayOf(), 167) + size +
            ByteStrings.decode(byteArrayOf(), 60) + url + ')'
    }
}
