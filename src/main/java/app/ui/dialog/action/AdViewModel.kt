package app.ui.dialog.action

import com.daldavel.stats.BrightnessSlider

/** Hands the slider's picked brightness to its callback. */
class AdViewModel(val host: BrightnessSlider) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        host.callback(host.brightness)
    }
}
