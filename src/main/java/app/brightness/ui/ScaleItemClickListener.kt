package app.brightness.ui

import android.view.View
import app.ui.binding.AdapterData
import app.adapter.base.listener.ItemClickCallback

/**
 * An [ItemClickCallback] that applies the brightness level picked from the list.
 */
class ScaleItemClickListener(private val fragment: BrightnessFragment) : ItemClickCallback {

    override fun onItemClick(adapter: AdapterData<*>, view: View, position: Int) {
        fragment.brightness = adapter.items[position] as Float
        fragment.changeBrightness()
    }
}
