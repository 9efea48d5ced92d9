package app.ads.sdk.ui.data.config

import app.util.text.bytes.decoder.ByteStrings
import com.xc.tqh.StringDecoder

class RouteTarget(val source: AdConfig2) {
    override fun toString(): String {
        val testing = StringBuilder(ByteStrings.decode(byteArrayOf(), 165))
        val ID = source.getAppId() ?: ""
        testing.append(ID).append(ByteStrings.decode(byteArrayOf(), 81))
        val videoCode = source.getAdCode().orEmpty()
        testing.append(videoCode).append(ByteStrings.decode(byteArrayOf(), 119))
        val banner = (source.getAppKey() ?: "")
        testing.append(banner).append(StringDecoder.decode(byteArrayOf(), 180))
        val open = (source.getListMsg() ?: "")
        testing.append(open).append(StringDecoder.decode(byteArrayOf(), 240))
        val rsAD = source.getSourceOne() ?: ""
        testing.append(rsAD).append(ByteStrings.decode(byteArrayOf(), 128))
        val customKey = source.getSourceTwo().orEmpty()
        testing.append(customKey).append(StringDecoder.decode(byteArrayOf(), 177))
        val viewMsg = source.getVideoBack() ?: ""
        testing.append(viewMsg).append(ByteStrings.decode(byteArrayOf(), 29))
        val now_seat = source.getVideoBase().orEmpty()
        testing.append(now_seat).append(StringDecoder.decode(byteArrayOf(), 144))
        val infoList = (source.getRelatedMsg() ?: "")
        testing.append(infoList).append(')')
        return testing.toString()

    }
}
