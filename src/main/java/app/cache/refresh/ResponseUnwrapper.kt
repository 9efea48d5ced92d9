/*
 * Turns a non-null GeocodeAddress into the result of QueryRepository.fetchNested for its
 * longitude, latitude and adcode, logging the street number first. A null input throws a plain
 * Exception.
 */
package app.cache.refresh

import app.log.Log2 as Logger
import app.geo.geocode.GeocodeAddress
import io.reactivex.rxjava3.functions.Function
import app.support.codec.text.bytes.ByteStrings

object ResponseUnwrapper : Function<Any?, Any> {
    override fun apply(o: Any?): Any {
        val gaddr = o as GeocodeAddress?
        val d = DislikeCache.EMPTY
        if (gaddr == null) {
            throw Exception()
        }
        Logger.logVerbose(ByteStrings.decode(byteArrayOf(), 12) + gaddr.getStreetNumber())
        val dayApiCallSingle = QueryRepository.fetchNested(gaddr.getLongitude(), gaddr.getLatitude(), gaddr.getAdcode())
        return dayApiCallSingle
    }
}
