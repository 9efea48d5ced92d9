/*
 * Builds a readable summary of a config object's fields. Each field is appended in a fixed order,
 * with a decoded label before it, and a null field becomes an empty string. A closing parenthesis
 * ends the text.
 */
package app.ads.sdk.ui.data.config

import app.util.text.bytes.decoder.ByteStrings
import ads.config.ConstantRegistry as AdConfig2
import com.xc.tqh.StringDecoder

class RouteTarget(val source: AdConfig2) {
    /**
     * The order of the appends fixes the output order. A new field needs its own label and value
     * added at the right point in the sequence.
     */
    override fun toString(): String {
        val testing = StringBuilder(ByteStrings.decode(byteArrayOf(), 165))
        // Turning null into an empty string keeps the text "null" out of the result.
        val ID = source.appid ?: ""
        testing.append(ID).append(ByteStrings.decode(byteArrayOf(), 81))
        val videoCode = source.code.orEmpty()
        testing.append(videoCode).append(ByteStrings.decode(byteArrayOf(), 119))
        val banner = (source.appkey ?: "")
        testing.append(banner).append(StringDecoder.decode(byteArrayOf(), 180))
        val open = (source.listMsg ?: "")
        testing.append(open).append(StringDecoder.decode(byteArrayOf(), 240))
        val rsAD = source.s1 ?: ""
        testing.append(rsAD).append(ByteStrings.decode(byteArrayOf(), 128))
        val customKey = source.t1.orEmpty()
        testing.append(customKey).append(StringDecoder.decode(byteArrayOf(), 177))
        val viewMsg = source.videoBack ?: ""
        testing.append(viewMsg).append(ByteStrings.decode(byteArrayOf(), 29))
        val now_seat = source.videoBase.orEmpty()
        testing.append(now_seat).append(StringDecoder.decode(byteArrayOf(), 144))
        val infoList = (source.relatedMsg ?: "")
        // This closing parenthesis is the only literal separator. All the other labels come from
        // the two decoders, used in turn.
        testing.append(infoList).append(')')
        return testing.toString()

    }
}
