/*
 * Writes each emitted string, including null, into the fragment's title text view.
 */
package app.note.list.adapter

import androidx.lifecycle.Observer
import app.databinding.content.WidgetPinFragmentBinding

class TitleObserver(val host: WidgetPinFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Non-string values throw here.
        value as String?
        (host.mBinding as WidgetPinFragmentBinding).titleText.text = value
    }
}
