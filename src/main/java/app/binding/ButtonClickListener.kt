/*
 * On click, asks the gallery screen to confirm; confirming deselects the screen's current item
 * from the shared selection, and cancelling runs CancelAction.
 */
package app.binding

import android.view.View
import app.state.SelectionStore
import app.text.codec.cipher.impl.StringCipher
import com.app.gallery.GalleryActivity

class ButtonClickListener(val screen: GalleryActivity) : View.OnClickListener {

    override fun onClick(p0: View?) {
        screen.showConfirmDialog(StringCipher.decode(byteArrayOf(), 65), {
            // The item is looked up only when the user confirms, not at click time.
            val item = screen.items[screen.currentIndex]
            SelectionStore.getInstance().deselect(item)
        }, CancelAction)
    }
}
