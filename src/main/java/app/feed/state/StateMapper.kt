/*
 * Maps an RxJava outcome to the target address. On success, the parsed location's latitude and
 * longitude are written into the target as strings, and that same target instance is returned. An
 * error outcome, or any other state, throws instead, which ends an RxJava stream with onError.
 */
package app.feed.state

import app.core.text.TextDecoder
import app.geo.geocode.GeocodeAddress
import app.geo.regeo.model.GeocodeResult
import app.lifecycle.binding.rx.Outcome
import app.log.Log2
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Function

// Copies the coordinates of a successful geocode outcome onto the target address.
class StateMapper(@JvmField val target: GeocodeAddress,
		@JvmField val source: GeocodeAddress) : Function<Any, Any?> {

	override fun apply(o: Any): Any {
		val geocodeResult = (o as Outcome<*>)

		if (geocodeResult.isSuccess) {
			val geocode: GeocodeResult? = geocodeResult.value as GeocodeResult?
			target.latitude = (if (geocode == null) null else geocode.parseLocation().latitude).toString()
			target.longitude = (if (geocode != null) geocode.parseLocation().longitude else null).toString()
			// Logs the source address together with the coordinates just written.
			Log2.logVerbose(TextDecoder.decode(byteArrayOf(), 163)
				.plus(source).plus(
					TextDecoder.decode(byteArrayOf(), 12)
						.plus(target.latitude).plus(
							StringDecoder.decode(byteArrayOf(), 178)
								.plus(target.longitude))))
			return target
		} else if (geocodeResult.isError) {
			throw RuntimeException(TextDecoder.decode(byteArrayOf(), 236).plus(geocodeResult))
		} else {
			// An outcome that is neither success nor error also fails, so only success reaches
			// downstream.
			throw RuntimeException(TextDecoder.decode(byteArrayOf(), 196).plus(geocodeResult))
		}
	}

}
