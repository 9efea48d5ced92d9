/*
 * Data binding adapters that map boolean layout attributes to a TextView's theme text color or a
 * view's visibility, with one visibility adapter animating the change through its parent.
 */
package app.binding3

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter

import app.packageinfo.ThemeColors

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("isDataTextColor")
    fun setDataTextColor(view: TextView, isDataTextColor: Boolean) {
        if (isDataTextColor) {
            view.setTextColor(ThemeColors.getDataTextColor(view.context));
        } else {
            view.setTextColor(ThemeColors.getDefaultTextColor(view.context));
        }
    }

    @JvmStatic
    @BindingAdapter("isAnimGone")
    fun setAnimGone(view: View, isGone: Boolean) {
        val visibility = if (isGone) View.GONE else View.VISIBLE
        // A transition starts only on a real visibility change, so rebinding the same value does
        // not animate; a parent that is not a ViewGroup gets the plain change.
        if (view.visibility != visibility) {
            (view.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
            view.visibility = visibility
        }
    }

    @JvmStatic
    @BindingAdapter("isGone")
    fun setGone(view: View, isGone: Boolean) {
        val visibility = if (isGone) View.GONE else View.VISIBLE
        view.visibility = visibility
    }
}
