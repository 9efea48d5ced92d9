/*
 * Text view that hands font scaling to a manager, passing it attach and detach events and the base
 * text size. It also shows its text bold while selected and normal otherwise.
 */
package ads.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.fontscale.FontScaleWidgetManager

class FontScaleTextView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Created during construction from this view's own context, attributes and default style.
     */
    @JvmField
    val fontScaleManager = FontScaleWidgetManager(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in edit mode, so layout previews never reach the manager. The detach path below
        // is skipped in the same way.
        if (!isInEditMode) {
            fontScaleManager.onAttachedToWindow()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            fontScaleManager.onDetachedFromWindow()
        }
    }

    fun setBaseTextSize(baseTemplateTextSize: Float) {
        fontScaleManager.setBaseTextSize(baseTemplateTextSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        when (selected) {
            // Keeps the current typeface and changes only its style, so selection changes weight
            // but not font family.
            true -> setTypeface(typeface, Typeface.BOLD)
            else -> setTypeface(typeface, Typeface.NORMAL)
        }
    }
}
