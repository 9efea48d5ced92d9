/*
 * Applies each new factor to the helper's view as base size times factor, in pixels.
 */
package ui.autosize

import androidx.lifecycle.Observer

class TextSizeObserver(val autoSizer: AutoSizeTextHelper) : Observer<Float> {
    override fun onChanged(factor: Float) {
        autoSizer.scaleFactor = factor
        autoSizer.textView.setTextSize(
            autoSizer.textSizeUnit,
            autoSizer.baseTextSize * autoSizer.scaleFactor
        )
    }
}
