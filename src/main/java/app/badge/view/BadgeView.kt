/*
 * A frame layout that shows an icon, a title and either a dot or a number badge. Each setter first
 * stores its value in a field, then updates the view only if the binding is already inflated.
 * onAttachedToWindow inflates the layout, applies BadgeDefaults styling, and then replays the
 * stored icon, title, selected state and badge state.
 */
package app.badge.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding6.BadgeLayoutBinding
import app.feed.callback.DimenUtils
import app.ui.tab.base.BadgeDefaults
import com.android.boykwgwa.zvaykwjoy.R

@SuppressLint("ViewConstructor")
class BadgeView : FrameLayout, BadgeView2 {

    private lateinit var binding: BadgeLayoutBinding

    var mBadgeShow: Boolean = false
    var mBadgeNumber: Int = 0

    var mResId: Int = 0
    var mName: CharSequence = ""

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflation happens here rather than in the constructor, so setters called earlier only
        // record their values until this point.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tsj, this, true)

        // 默认字体大小
        if (BadgeDefaults.defaultTextSize >= 0) {
            // Only a negative default is skipped and keeps the layout's size; zero is applied.
            binding.title.textSize = BadgeDefaults.defaultTextSize
        }
        
        // 默认颜色
        if (BadgeDefaults.defaultColorRes != 0) {
            // A color resource of 0 means no default, so the layout's own color stays.
            val colorStateList = ContextCompat.getColorStateList(context, BadgeDefaults.defaultColorRes)
            binding.title.setTextColor(colorStateList)
        }
        
        // 默认字体
        when (BadgeDefaults.defaultTypeface) {
            // Code 1 selects bold and code 2 sans serif; any other value falls back to the default
            // typeface.
            1 -> binding.title.typeface = Typeface.DEFAULT_BOLD
            2 -> binding.title.typeface = Typeface.SANS_SERIF
            else -> binding.title.typeface = Typeface.DEFAULT
        }

        val locICon = binding.icon
        DimenUtils.setImageRes(locICon, mResId)
        binding.title.text = mName
        // Copies this view's selected state onto the inflated root.
        binding.root.isSelected = isSelected
        // Each setBadge variant hides the other's view, so the call that runs last decides which
        // badge shows.
        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the binding made when the view was attached.
        binding.unbind()
    }


    override fun setBadge(showBadge: Boolean) {
        this.mBadgeShow = showBadge
        // Before attach, only the field is updated, and onAttachedToWindow applies it later.
        if (!this::binding.isInitialized) return
        val locB = binding
        // Count text is hidden so that dot mode never also shows a number.
        locB.countText.visibility = View.GONE
        if (showBadge) {
            locB.dot.visibility = View.VISIBLE
        } else {
            locB.dot.visibility = View.GONE
        }
    }

    override fun setBadge(number: Int) {
        this.mBadgeNumber = number
        if (!this::binding.isInitialized) return
        val locB = binding
        // The dot is hidden; for example, 5 shows "5", while 0 or a negative value shows no badge
        // at all.
        locB.dot.visibility = View.GONE
        if (number > 0) {
            locB.countText.visibility = View.VISIBLE
            locB.countText.text = number.toString()
        } else {
            locB.countText.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!this::binding.isInitialized) return
        DimenUtils.setImageRes(binding.icon, resId)
    }

    fun setText(name: CharSequence) {
        this.mName = name
        if (!this::binding.isInitialized) return
        binding.title.text = name
    }
}
