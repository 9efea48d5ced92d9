package app.brightness.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * A title bar: a left (back) icon, the title and a right icon, each icon with its click callback.
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val leftIcon = ImageView(context)
    val titleView = TextView(context)
    val rightIcon = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(leftIcon)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightIcon)
    }

    fun setTitle(title: String, colorRes: Int) {
        titleView.text = title
        titleView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setBackColor(colorRes: Int) {
        leftIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    fun hideRightIcon() {
        rightIcon.visibility = View.GONE
    }

    fun setTitleSize(size: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setLeftIcon(resId: Int) {
        leftIcon.setImageResource(resId)
    }

    fun setCallbacks(onLeftClick: () -> Unit, onRightClick: () -> Unit) {
        leftIcon.setOnClickListener { onLeftClick() }
        rightIcon.setOnClickListener { onRightClick() }
    }
}
