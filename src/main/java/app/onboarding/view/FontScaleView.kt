/*
 * LinearLayout that inflates its binding layout into itself during construction and sizes that
 * layout's text from a font-scale level.
 */
package app.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding2.FontScaleBinding

class FontScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val fontBinding: FontScaleBinding = FontScaleBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    fun setTextFontScale(fontScale: Int) {
        // Level 1 maps to 1.2 and level 2 to 1.4; any other value keeps 1. For example, level 2
        // sets 14 × 1.4 = 19.6 dp.
        val scale = when (fontScale) {
            1 -> 1.2f
            2 -> 1.4f
            else -> 1f
        }
        val newTextSize = 14 * scale
        fontBinding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, newTextSize)
    }

}
