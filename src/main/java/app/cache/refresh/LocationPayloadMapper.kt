/*
 * Maps a reverse-geocoding outcome to a GeocodeAddress for the location given at construction.
 * Error outcomes, outcomes that are neither success nor error, and successes without an address
 * component all throw RuntimeException. A success copies the component's fields, shortens long
 * adcodes and takes the coordinates from the Location.
 */
package app.cache.refresh

import android.location.Location
import app.geo.geocode.GeocodeAddress
import app.geo.regeo.model.Regeocode
import app.lifecycle.binding.rx.Outcome
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Function
import app.support.lang.text.ValueUtils
import app.support.codec.text.bytes.ByteStrings

/**
 * Typed as Any but cast to android.location.Location when a success is mapped, so any other type
 * fails there with ClassCastException.
 */
class LocationPayloadMapper(@JvmField val location: Any) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        // The cast is unchecked, so input that is not an Outcome throws ClassCastException.
        val outcome = o as Outcome<Regeocode>
        return when {
            outcome.isSuccess -> {
                // onSuccess
                val addressComponent = outcome.value?.addressComponent
                if (addressComponent == null) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), 98))
                }
                val addr = GeocodeAddress()
                addr.streetNumber=addressComponent.cityOrProvince
                var code = addressComponent.adcode
                // long area codes are cut down to their first four characters
                if (ValueUtils.lengthOf(byteArrayOf(), 135, code) >= 6) {
                    // For example, a six-character adcode keeps characters 0 to 3 and gets a
                    // decoded suffix; a five-character one passes through unchanged.
                    code = code.substring(0, 4) + ByteStrings.decode(byteArrayOf(), 171)
                }
                addr.adcode=code
                // A null or non-String district becomes an empty string, and the township is
                // handled the same way below.
                addr.district = addressComponent.district as? String ?: ""
                addr.latitude = (location as Location).latitude.toString()
                addr.longitude = (location as Location).longitude.toString()
                val township = addressComponent.township as? String
                addr.township = township ?: ""
                addr
            }
            // Both failure branches append the location to a decoded message.
            outcome.isError -> {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), 192) + location)
            }
            else -> {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), 96) + location)
            }
        }
    }
}
