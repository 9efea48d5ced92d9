/*
 * Observes geocoding outcomes for SearchFragment. If the keyword equals a decoded value, it
 * finishes the activity. Otherwise it writes the outcome's fullAddress into the address field and
 * sets FinishSignal to true.
 */
package app.feature.pages.handlers

import androidx.lifecycle.Observer
import app.lifecycle.binding.rx.Outcome
import app.log.Log2 as Logger
import app.geo.geocode.GeocodeAddress
import app.databinding.content.FragmentSearchBinding
import app.ui.viewmodel.FinishSignal
import com.xc.tqh.StringDecoder

class TextUpdateObserver(
    val outcome: Outcome<GeocodeAddress>?,
    val fragment: SearchFragment
) : Observer<Outcome<GeocodeAddress>?> {
    override fun onChanged(value: Outcome<GeocodeAddress>?) {
        // Logs the outcome captured at construction, not the value just received, so the two can
        // differ.
        Logger.logVerbose(
            StringDecoder.decode(
                byteArrayOf(),
                234
            ) + outcome
        )

        if (fragment.keyword == StringDecoder.decode(byteArrayOf(), 11)) {
            fragment.requireActivity().finish()
        } else {
            val addressText = (fragment.mBinding as FragmentSearchBinding).addressText
            val geocodeAddress = value?.value
            // A null outcome or address sets null text. FinishSignal is set with value rather than
            // postValue, so this needs the main thread.
            addressText.setText(geocodeAddress?.fullAddress)
            FinishSignal.finishEvent.value = true
        }
    }
}
