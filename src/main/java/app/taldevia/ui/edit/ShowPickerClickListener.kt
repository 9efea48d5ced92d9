/*
 * Handles clicks on the picker button: it logs an event through EventReporter, then sets the
 * fragment's SelectionViewModel visible.
 */
package app.taldevia.ui.edit

import android.view.View
import app.stats.viewmodel.SelectionViewModel
import app.store.kv.EventReporter
import com.text.codec.StringDecoder

class ShowPickerClickListener(val fragment: EventEditFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventReporter.logScreenView(StringDecoder.decode(byteArrayOf(), 32))

        val model = fragment.mModel as SelectionViewModel
        model.setVisible(true)
    }
}
