/*
 * A horizontal layout that shows a seek bar and a percentage label for a brightness value read
 * from a system float setting when the view is built. The stored float is scaled to a whole
 * percent, and the seek bar works on that value shifted down by 50. Dragging updates the number
 * and scales the label's text size with it. The reset and close buttons get listener objects that
 * are handed this view.
 */
package com.daldavel.stats

import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.core.util.text.codec.ByteStrings
import app.ui.binding3.BrightnessSliderBinding
import app.ui.dialog.action.AdViewModel
import app.ui.dialog.action.AdapterFactory
import com.android.boykwgwa.zvaykwjoy.R
import kotlin.math.roundToInt

class BrightnessSlider @JvmOverloads @Throws(Settings.SettingNotFoundException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflates straight into this layout, and must stay declared above the init block, because
     * properties and init run in source order.
     */
    val binding = DataBindingUtil.inflate<BrightnessSliderBinding>(
        LayoutInflater.from(context), R.layout.p6h, this, true
    )

    /**
     * Settings.System.getFloat throws SettingNotFoundException when the key is absent, which is
     * why the constructor declares it; for example, 0.8 becomes 80.
     */
    var brightness: Int =
        (Settings.System.getFloat(context.contentResolver, ByteStrings.decode(byteArrayOf(), 69)) * 100).roundToInt()

    /**
     * Defaults to a shared no-op, so callers can invoke it before any listener is assigned.
     */
    var callback: (Int) -> Unit = NoOpIntCallback

    object NoOpIntCallback : (Int) -> Unit {
        override fun invoke(p1: Int) {
            // No-op
        }
    }

    init {
        // The seek bar is offset by 50, so a brightness of 80 puts the thumb at progress 30.
        binding.seekBar.progress = brightness - 50
        binding.valueText.text = "${ByteStrings.decode(byteArrayOf(), 62)}${brightness}%"
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user count, so setting progress in code leaves the value and
                // label alone.
                if (fromUser) {
                    brightness = 50 + progress
                    binding.valueText.text = "${ByteStrings.decode(byteArrayOf(), 173)}${brightness}%"
                    // Text size follows the value: progress 50 gives 100 and 17sp, while progress
                    // 0 gives 50 and 8.5sp.
                    binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f * (brightness / 100f))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Both buttons get listener objects that receive this view.
        binding.resetButton.setOnClickListener(AdViewModel(this))

        binding.closeButton.setOnClickListener(AdapterFactory(this))
    }

    companion object {
        const val ZERO = 0
    }
}
