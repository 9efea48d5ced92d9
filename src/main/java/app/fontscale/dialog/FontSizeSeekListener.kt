/*
 * Mirrors a three-step seek bar in a font-size dialog. Each change selects the small, medium or
 * large button for progress 0, 1 or 2, and moves made by the user also send a decoded report
 * string through ReportProxy. The progress then becomes the owner's text scale and its preview
 * scale, and it reaches FontScaleManager only when the owner's mode is 0.
 */
package app.fontscale.dialog

import android.widget.SeekBar
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.analytics.sink.ReportProxy
import app.core.util.text.codec.ByteStrings
import com.xc.tqh.StringDecoder

class FontSizeSeekListener(val owner: FontScaleDialogFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // All three buttons are cleared first, so a progress outside 0..2 leaves none selected
        // while the scale and preview still take that value.
        owner.binding.smallButton.isSelected = false
        owner.binding.mediumButton.isSelected = false
        owner.binding.largeButton.isSelected = false
        when (progress) {
            0 -> {
                owner.binding.smallButton.isSelected = true
                if (fromUser) {
                    val reportStr = StringDecoder.decode(byteArrayOf(), 193)
                    ReportProxy.getInstance().send(reportStr)
                }
            }

            1 -> {
                owner.binding.mediumButton.isSelected = true
                if (fromUser) {
                    val reportStr = ByteStrings.decode(byteArrayOf(), 145)
                    ReportProxy.getInstance().send(reportStr)
                }
            }

            2 -> {
                owner.binding.largeButton.isSelected = true
                if (fromUser) {
                    val reportStr = ByteStrings.decode(byteArrayOf(), 107)
                    ReportProxy.getInstance().send(reportStr)
                }
            }

        }
        owner.textScale = progress
        owner.previewView.setTextFontScale(owner.textScale)
        if (owner.mode == 0) {
            FontScaleManager.getInstance().fontLevel = progress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
