/*
 * Sets a countdown label built from the item's title, a one-based position and a decoded suffix.
 */
package app.ui.adapter2

import app.ads.AdController
import app.ui.binding3.CountdownItemBinding
import com.xc.tqh.StringDecoder

class PositionTextListener(
    private val holder: CountdownItemBinding,
    private val item: AdController
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // p1 is zero-based, so a value of 0 is shown as 1.
        holder.countdownText.text = item.adConfig.title + "" + (p1 + 1) + StringDecoder.decode(
            byteArrayOf(), 78)
    }

}
