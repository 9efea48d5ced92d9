/*
 * Looks up a string resource of this package by name and converts its text to a Boolean or an Int,
 * falling back to false or -1 when the lookup or the conversion fails.
 */
package app.config.xml

import android.content.Context
import app.util.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder

fun Context.hasBooleanResource(resName: String): Boolean {
    try {
        val iconId =
            resources.getIdentifier(resName, TextDecoder.decode(byteArrayOf(), 174), packageName)
        var value = resources.getString(iconId)
        // Only the text "true", in any letter case, yields true.
        return value.toBoolean()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun Context.getIntResource(resName: String): Int {
    try {
        val iconId =
            resources.getIdentifier(resName, StringDecoder.decode(byteArrayOf(), 40), packageName)
        var value = resources.getString(iconId)
        // Non-numeric text such as "12a" gives -1, the same as a missing resource.
        return value.toIntOrNull() ?: -1
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return -1
}
