package app.core.util

import android.content.Context
import android.util.TypedValue
import com.android.app.main.R

object ThemeUtils {
    // Falls back to the default color resource when the theme leaves the attribute unset.
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.appThemeColor, typedValue, true)
        val resId = typedValue.resourceId
        return if (resId == 0) R.color.appThemeColorDefault else resId
    }
}
