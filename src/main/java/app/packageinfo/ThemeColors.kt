/*
 * Picks colors from the current theme's attributes and falls back to fixed parsed color strings
 * when an attribute does not resolve to a resource. resolveAttr turns an attribute into the
 * resource id it points at. primaryColor and accentColor use that id both as the on/off test and
 * as the color to load. The two text colors come straight from color resources.
 */
package app.packageinfo

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.strings.table.StringTable
import com.android.client.app.R

object ThemeColors {

    @JvmStatic
    fun primaryColor(context: Context): Int {
        // primaryColor tests useThemeColor but then loads themeColor; accentColor tests themeColor
        // itself.
        return if (resolveAttr(context, R.attr.useThemeColor) != 0) {
            ContextCompat.getColor(context, resolveAttr(context, R.attr.themeColor))
        } else {
            Color.parseColor(StringTable.decode(byteArrayOf(), 68))
        }
    }

    @JvmStatic
    fun accentColor(context: Context): Int {
        return if (resolveAttr(context, R.attr.themeColor) != 0) {
            ContextCompat.getColor(context, resolveAttr(context, R.attr.themeColor))
        } else {
            Color.parseColor(StringTable.decode(byteArrayOf(), 89))
        }
    }

    @JvmStatic
    fun getDataTextColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.data_text_color)
    }

    @JvmStatic
    fun getDefaultTextColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.default_text_color)
    }

    @JvmStatic
    fun resolveAttr(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // resourceId is 0 when the attribute is absent from the theme or holds an inline value
        // rather than a resource reference, so only a reference counts as set.
        return typedValue.resourceId
    }

}
