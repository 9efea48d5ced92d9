/*
 * Holds one item's fixed display data, plus mutable position, message, span, listener and extras
 * set after construction; equals, hashCode and copy use only the constructor properties, so these
 * body fields are ignored.
 */
package app.ui.overlay.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.feed.model.ResultCallback

data class ViewItem(
    val viewType: Int,
    val title: String,
    val subtitle: String,
    val anchor: View,
    val index: Int,
    val labels: List<String>?,
    val url: String,
    val targetName: String,
    val icon: Bitmap?
) {
    // Created on the first putExtra call
    var extras: MutableMap<String, Any>? = null

    /**
     * Returns null both when no extra was ever stored and when the key is absent.
     */
    fun getExtra(key: String): Any? = extras?.get(key)

    /**
     * Existing values under the same key are overwritten.
     */
    fun putExtra(key: String, value: Any) {
        (extras ?: HashMap<String, Any>().also { extras = it })[key] = value
    }

    var position: Int = 0

    var message: String =
        ""

    var spanCount: Int = 0

    var clickListener: View.OnClickListener? = null

    var viewChildren: ResultCallback<ViewGroup, List<View>>? = null

}
