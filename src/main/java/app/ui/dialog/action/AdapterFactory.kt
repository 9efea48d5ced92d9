package app.ui.dialog.action

import com.daldavel.stats.BrightnessSlider

/** Closes the slider without a new brightness (the callback gets 0). */
class AdapterFactory(val host: BrightnessSlider) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        host.callback(0)
    }
}
