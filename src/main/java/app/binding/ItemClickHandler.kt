/*
 * Turns a click on a list item into a player dialog for that item's stored path, shown through the
 * screen's fragment manager.
 */
package app.binding

import android.view.View
import app.dialog.VideoPlayerDialog
import app.ui.base.AdapterHolderBase
import com.app.gallery.GalleryActivity
import com.util.text.StringDecoder

/** Opens the player dialog for the entry at the clicked position. */
internal class ItemClickHandler(private val screen: GalleryActivity) :
        AdapterHolderBase.ItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, item: Any?) {
        // The position indexes screen.items directly, and a null originalPath throws here.
        val itemPath: String = screen.items[position].originalPath!!
        VideoPlayerDialog.newInstance(itemPath)
                .showDialog(screen.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 16))
    }
}
