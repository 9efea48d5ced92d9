/*
 * Mirrors each geocoding Outcome into the detail screen's status text. Loading and error outcomes
 * set fixed messages, and success sets the resolved full address. Each emission overwrites the
 * previous text.
 */
package app.feed.state

import androidx.lifecycle.Observer
import app.geo.geocode.GeocodeAddress
import app.lifecycle.binding.rx.Outcome
import app.log.Log2
import app.util.ByteStrings

class StatusTextObserver(private val owner: app.feed.state.ShareFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val outcome = o as Outcome<GeocodeAddress?>

        // An outcome matching none of these branches leaves the text unchanged.
        when (outcome) {
            is Outcome.Loading -> {
                // Show loading state
                (owner.binding as app.databinding.content.DetailBinding).statusText.text = ByteStrings.decode(byteArrayOf(), 236)
            }
            is Outcome.Error -> {
                // Show error state
                (owner.binding as app.databinding.content.DetailBinding).statusText.text = ByteStrings.decode(byteArrayOf(), 94)
            }
            is Outcome.Success -> {
                // Show success state
                Log2.logVerbose(ByteStrings.decode(byteArrayOf(), 242) + outcome.value)
                // A null address sets the text to null, which a TextView shows as empty.
                val addr = outcome.value

                (owner.binding as app.databinding.content.DetailBinding).statusText.text = addr?.fullAddress
            }
        }
    }
}
