/*
 * Shows each new message string from observed data in the result message view.
 */
package app.result.callback

import androidx.lifecycle.Observer
import app.ui.binding3.ResultViews

class MessageObserver(private val binding: ResultViews) : Observer<String> {
    override fun onChanged(value: String) {
        binding.messageView.text = value
    }
}
