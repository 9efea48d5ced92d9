/*
 * Handles an item click from an ItemDialogBuilder by setting decoded text on a child TextView and
 * making that text open a ConfirmDialogListener.
 */
package app.animation.lifecycle

import android.view.View
import android.widget.TextView
import app.common.util.text.codec.TextCodec
import app.dialog.event.ItemDialogBuilder
import com.android.boykwgwa.zvaykwjoy.R

class AdViewModel(val presenter: AppConstants) : ItemDialogBuilder.OnItemClickListener {

    override fun onItemClick(view: View, dialog: ItemDialogBuilder) {
        // The cast throws if the id is missing or is not a TextView.
        val tvCode = view.findViewById<View>(R.id.nm4) as TextView
        tvCode.text = TextCodec.decode(byteArrayOf(), 7)
        // Tapping the text passes this dialog and presenter to ConfirmDialogListener.
        tvCode.setOnClickListener(ConfirmDialogListener(dialog, presenter))
    }
}
