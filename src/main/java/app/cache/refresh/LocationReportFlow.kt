package app.cache.refresh

import android.content.Context
import app.cache2.AppManager
import app.core.text.codec.StringCipher
import app.geo.geocode.GeocodeAddress
import app.location.amap.LocationProvider
import app.log.Log2
import com.amap.api.location.AMapLocation
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

class LocationReportFlow(val appContext: Context) : Function<Any, Flowable<*>> {

    override fun apply(t: Any): Flowable<*> {
        val location = t as AMapLocation
        return if (location.errorCode == 0) {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 143))
                .append(StringDecoder.decode(byteArrayOf(), 18) + location.locationType).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 232) + location.longitude).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 249) + location.latitude).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 87) + location.accuracy + StringCipher.decode(byteArrayOf(), 225))
                .append(StringCipher.decode(byteArrayOf(), 220) + location.provider).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 223) + location.speed + StringCipher.decode(byteArrayOf(), 20))
                .append(StringCipher.decode(byteArrayOf(), 41) + location.bearing).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 225) + location.satellites).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 177) + location.country).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 166) + location.province).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 79) + location.city).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 247) + location.cityCode).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 111) + location.district).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 92) + location.adCode).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 186) + location.address).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 15) + location.poiName).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 110) + location.aoiName).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 147) + location.description).append("\n")
                .append(StringCipher.decode(byteArrayOf(), 139) + location.locationDetail).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 107) + location.street).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 49) + location.streetNum).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 133) + System.currentTimeMillis()).append("\n")
            Log2.logVerbose(StringCipher.decode(byteArrayOf(), 40) + builder.toString())

            val address = GeocodeAddress()
            address.latitude = location.latitude.toString()
            address.longitude = location.longitude.toString()
            address.adcode = location.adCode
            address.district = location.district
            address.streetNumber = location.city
            address.township = location.street

            // Prefer the AOI name, fall back to the POI name
            val localAddress = StringBuilder()
            if (location.aoiName.length > 0) {
                localAddress.append(location.aoiName)
            } else if (location.poiName.length > 0) {
                localAddress.append(location.poiName)
            }
            address.formattedAddress = localAddress.toString()
            address.formattedDistrict = if (address.formattedAddress != location.district) {
                location.district
            } else {
                location.city
            }

            // Nothing named nearby: resolve the address remotely
            if (address.formattedAddress?.isEmpty() == true) {
                val provider = LocationProvider
                val lonStr: String = address.longitude as String
                val latStr: String = address.latitude as String
                provider.fetchRemote(lonStr, latStr).map(ConfigStore(address))
            } else {
                Flowable.just(address)
            }
        } else {
            val mgr = AppManager
            val valueType = if (mgr.networkType == 2) {
                LocationProvider.locateWithTimeout(2000)
            } else {
                LocationProvider.locateOnce()
            }

            valueType.flatMap(LocationFlowMapper).flatMap(EventFlowMapper).doOnNext(ModelCastConsumer.INSTANCE).doOnComplete(ClearSessionAction)
        }
    }
}
