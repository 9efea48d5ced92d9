/*
 * Handles a click that commits the owner's current text scale: it picks a label for scale 0, 1, 2
 * or any other value, reports it with a second fixed value, applies the scale to the preview and
 * closes the dialog.
 */
package app.fontscale.dialog

import android.view.View
import app.cache.Reporter
import app.codec.TextDecoder
import com.xc.tqh.StringDecoder

class SaveChoiceAction(private val owner: FontScaleDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val textScale = owner.textScale
        // Every value outside 0 to 2 shares the one fallback label.
        val label = when (textScale) {
            0 -> TextDecoder.decode(byteArrayOf(), 71)

            1 -> TextDecoder.decode(byteArrayOf(), 97)

            2 -> StringDecoder.decode(byteArrayOf(), 188)
            else -> TextDecoder.decode(byteArrayOf(), 93)
        }
        val reporter = Reporter
        // Mode 0 reports through sendTagged and every other mode through sendPair, each sending
        // the label first and a fixed pair second.
        if (owner.mode == 0) {
            reporter.sendTagged(StringDecoder.decode(byteArrayOf(), 114), label)
            reporter.sendTagged(
                TextDecoder.decode(byteArrayOf(), 14),
                TextDecoder.decode(
                    byteArrayOf(),
                    224
                )
            )
        } else {
            reporter.sendPair(
                TextDecoder.decode(
                    byteArrayOf(),
                    117
                ), label
            )
            reporter.sendPair(
                StringDecoder.decode(byteArrayOf(), 173),
                TextDecoder.decode(byteArrayOf(), 99)
            )
        }
        owner.previewView.setTextFontScale(owner.textScale)
        owner.dismissAllowingStateLoss()
    }
}
