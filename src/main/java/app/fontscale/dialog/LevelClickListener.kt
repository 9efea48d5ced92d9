/*
 * Click listener that reports an event and then sets the font level as the FontScaleDialogFragment
 * closes: mode 1 resets it to 0, and every other mode reapplies dialog.savedFontLevel.
 */
package app.fontscale.dialog

import android.view.View
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.cache.Reporter
import app.strings.codec.StringCodec
import com.xc.tqh.StringDecoder

class LevelClickListener(
    private val dialog: FontScaleDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (dialog.mode == 0) {
            Reporter.sendTagged(
                StringDecoder.decode(byteArrayOf(), 3),
                StringCodec.decode(byteArrayOf(), 223)
            )
        } else {
            Reporter.sendPair(
                StringDecoder.decode(byteArrayOf(), 68),
                StringCodec.decode(byteArrayOf(), 241)
            )
        }

        // The two mode checks differ, so mode 2, for instance, reports a paired event like mode 1
        // yet restores the saved level.
        if (dialog.mode == 1) {
            FontScaleManager.getInstance().setFontLevel(0)
        } else {
            FontScaleManager.getInstance().setFontLevel(dialog.savedFontLevel)
        }
        dialog.dismissAllowingStateLoss()
    }
}
