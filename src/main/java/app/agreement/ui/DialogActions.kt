/*
 * Maps a tag to a DialogItem built from app resources, where each of three decoded tag keys
 * selects its own icon, title and message.
 */
package app.agreement.ui

import app.lifecycle.util.AppContextHolder
import app.util.text.TextCodec
import com.android.client.app.R
import com.xc.tqh.StringDecoder

internal object DialogActions {

    fun createInfo(tag: String): DialogItem {
        val app = AppContextHolder.component.getApplication()
        // Unmatched tags yield icon 0 with an empty title and message, and every branch keeps the
        // given tag.
        return when (tag) {
            StringDecoder.decode(byteArrayOf(), 69) -> DialogItem(R.mipmap.ic_item_primary, app.getString(R.string.item_primary_title), app.getString(R.string.item_primary_message), tag)
            StringDecoder.decode(byteArrayOf(), 98) -> DialogItem(R.drawable.ic_item_secondary, app.getString(R.string.item_secondary_title), app.getString(R.string.item_secondary_message), tag)
            TextCodec.decode(byteArrayOf(), 137) -> DialogItem(R.drawable.ic_item_tertiary, app.getString(R.string.item_tertiary_title), app.getString(R.string.item_tertiary_message), tag)
            else -> DialogItem(0, "", "", tag)
        }
    }
}
