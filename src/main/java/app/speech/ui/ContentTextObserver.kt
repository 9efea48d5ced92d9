/*
 * Shows the outcome of an address lookup in the dialog's content text. Loading and error each show
 * their own fixed text, and success shows the result's fullAddress after tracing the value to the
 * log.
 */
package app.speech.ui

import androidx.lifecycle.Observer
import app.support.text.codec.strings.TextDecoder
import app.geo.geocode.GeocodeAddress
import app.lifecycle.binding.rx.Outcome
import app.logging.LogPrinter

class ContentTextObserver(@JvmField val presenter: ActionDialogFragment) : Observer<Any?> {
    override fun onChanged(outcome: Any?) {

        // The cast accepts null. A null outcome, or any other Outcome subtype, falls into the
        // empty else branch and leaves the text unchanged. A value that is not an Outcome throws a
        // ClassCastException here.
        outcome as Outcome<*>?

        when (outcome) {
            is Outcome.Loading -> {
                presenter.getBinding().contentText.text = TextDecoder.decode(byteArrayOf(), 201)
            }

            is Outcome.Error -> {
                presenter.getBinding().contentText.text = TextDecoder.decode(byteArrayOf(), 146)
            }

            is Outcome.Success -> {
                LogPrinter.trace(TextDecoder.decode(byteArrayOf(), 13) + outcome.value)
                presenter.getBinding().contentText.text = (outcome.value as GeocodeAddress?)?.fullAddress
            }

            else -> {}
        }
    }
}
