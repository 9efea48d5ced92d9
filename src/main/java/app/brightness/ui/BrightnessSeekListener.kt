package app.brightness.ui

import app.core.strings.ByteStrings
import app.store.kv.EventReporter

/**
 * Slider callback that applies the picked percentage as the screen brightness.
 */
class BrightnessSeekListener(private val fragment: BrightnessFragment) :
    (Int) -> Unit {

    override fun invoke(progress: Int) {
        fragment.showCustomPanel(false)
        if (progress > 0) {
            fragment.brightness = progress / 100f
            fragment.changeBrightness()
            EventReporter.logLogin(ByteStrings.decode(byteArrayOf(), 175))
        }
    }
}
