/*
 * LinearLayout that inflates its hint layout into itself during construction and offers setters
 * that replace the text of its last-time and warning labels.
 */
package app.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding2.HintBinding

class HintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val hintBinding: HintBinding = HintBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    fun setLastTimeHint(text: String) {
        hintBinding.lastTime.text = text
    }

    fun setWarnHint(text: String) {
        hintBinding.warn.text = text
    }

}
