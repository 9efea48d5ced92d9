/*
 * Turns one location event into a Flowable of address data. An Outcome holding an IpLocation
 * becomes a single GeocodeAddress built from its adcode, city, district and coordinates. A device
 * Location is looked up through LocationProvider.fetchRemote. Any other input throws a
 * RuntimeException.
 */
package app.cache.refresh

import android.location.Location
import app.geo.geocode.GeocodeAddress
import app.geo.regeo.model.IpLocation
import app.location.amap.LocationProvider
import app.lifecycle.binding.rx.Outcome
import app.log.Log2 as Logger
import app.util.reflect.core.BaseBuilder
import app.util.text.codec.ValueUtils
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

/**
 * 将定位事件转换为 [GeocodeAddress] 流：IP 定位结果直接转换，设备定位则通过远程查询解析。
 */
object EventFlowMapper : Function<Any, Flowable<*>> {
    override fun apply(t: Any): Flowable<*> {
        Logger.log(StringDecoder.decode(byteArrayOf(), 146), ValueUtils.decode(byteArrayOf(), 166) + t + ValueUtils.decode(byteArrayOf(), 223))
        return when (t) {
            is Outcome<*> -> {
                Logger.log(ValueUtils.decode(byteArrayOf(), 235), ValueUtils.decode(byteArrayOf(), 82) + t.value)
                val ipLocationData = t.value
                if (ipLocationData is IpLocation) {
                    FeedStore.lazyValue.value.info(ValueUtils.decode(byteArrayOf(), 66) + ipLocationData + ValueUtils.decode(byteArrayOf(), 97) + ipLocationData.getLatLng().longitude + ValueUtils.decode(byteArrayOf(), 58) + ipLocationData.getLatLng().latitude)
                    val geocodeAddress = GeocodeAddress()
                    val adCode = ipLocationData.adcode
                    // When BaseBuilder.callInt on adCode gives 6 or more, only the first four
                    // characters are kept and a decoded suffix is appended; substring(0, 4) throws
                    // if adCode has fewer than four characters.
                    geocodeAddress.adcode = if (BaseBuilder.callInt(byteArrayOf(), 135, adCode) >= 6) adCode.substring(0, 4) + ValueUtils.decode(byteArrayOf(), 171) else adCode
                    geocodeAddress.streetNumber = ipLocationData.city
                    geocodeAddress.district = ipLocationData.district
                    geocodeAddress.latitude = ipLocationData.getLatLng().latitude.toString()
                    geocodeAddress.longitude = ipLocationData.getLatLng().longitude.toString()
                    Flowable.just(geocodeAddress)
                } else {
                    // An Outcome whose value is not an IpLocation fails here instead of reaching
                    // the outer else branch.
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), 21) + t)
                }
            }
            is Location -> {
                FeedStore.lazyValue.value.info(ValueUtils.decode(byteArrayOf(), 52) + t.longitude + StringDecoder.decode(byteArrayOf(), 230) + t.latitude)
                // Longitude goes before latitude, both as strings, and the original Location is
                // handed to LocationPayloadMapper to map each remote result.
                LocationProvider.fetchRemote(t.longitude.toString(), t.latitude.toString()).map(LocationPayloadMapper(t))
            }
            else -> throw RuntimeException(StringDecoder.decode(byteArrayOf(), 114) + t)
        }
    }
}
