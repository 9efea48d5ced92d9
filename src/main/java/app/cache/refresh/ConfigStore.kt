/*
 * Maps a reverse-geocoding Outcome to a display address by filling the shared GeocodeAddress with
 * an address and a district, then returning that same instance. Only success outcomes are mapped;
 * loading, error and any other state throw, so the Rx stream errors instead of emitting. Sources
 * are tried in a fixed order, and the first that yields an address returns at once. POI and
 * street-number conversion failures are logged and fall through to the next source.
 */
package app.cache.refresh

import app.core.text.StringCipher
import app.geo.geocode.GeocodeAddress
import app.geo.regeo.model.NearbyPlace
import app.geo.regeo.model.Poi
import app.geo.regeo.model.Regeocode
import app.lifecycle.binding.rx.Outcome
import app.log.Log2
import com.google.gson.Gson
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Function

/**
 * The constructor's store is mutated and returned itself, so each successful mapping overwrites
 * that one object's fields.
 */
class ConfigStore(private val store: GeocodeAddress) : Function<Any, GeocodeAddress?> {
    override fun apply(t: Any): GeocodeAddress? {
        // If t is not an Outcome, this cast throws ClassCastException before anything is logged.
        t as Outcome<Regeocode?>
        Log2.logVerbose(StringCipher.decode(byteArrayOf(), 57) + t)
        when {

            t.isSuccess -> {
                run {
                    val v = t.value
                    // A success with no value maps to null rather than to the store, so downstream
                    // code must accept null.
                    if (v == null) return null
                    with(FeedStore) {
                        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 61) + v)
                        val gson = Gson()

                        // Address sources in order: first POI, building, street number, township, district, city/province
                        v.pois?.apply {
                            if (isNotEmpty()) try {
                                // The JSON round trip turns the first element into a Poi whatever
                                // its runtime type; if conversion throws, the catch below logs it
                                // and the building step runs.
                                val poi = gson.fromJson(
                                    gson.toJson(get(0)),
                                    Poi::class.java
                                )

                                // A POI without a name skips this block, so nothing is returned
                                // and the building step is tried next.
                                poi.name?.apply {
                                    store.formattedAddress = this
                                    val township = (v.addressComponent?.township)?.let {
                                        it as? String
                                    }
                                    // The district is the township unless it equals the POI name,
                                    // else the district unless it equals the township, else
                                    // cityOrProvince; e.g. name "A", township "A", district "B"
                                    // gives "B".
                                    val v2 = township?.takeIf { this != it } ?: let {
                                        (v.addressComponent?.district)?.let {
                                            it as? String
                                        }?.takeIf { it != township } ?: v.addressComponent?.cityOrProvince
                                    }
                                    // If all three candidates are null, orEmpty stores "" instead
                                    // of null.
                                    store.formattedDistrict = v2.orEmpty()

                                    Log2.logVerbose(StringCipher.decode(byteArrayOf(), 51) + poi)
                                    return store
                                }

                            } catch (ex: Exception) {
                                Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 198) + ex)
                            }
                        }


                        // A building counts only when its name is a non-empty String; a name of
                        // any other type is treated as empty.
                        v.addressComponent?.building?.apply {
                            if (name?.let {
                                    it as? String
                                }.orEmpty().isNotEmpty()
                            ) {
                                store.formattedAddress = name?.let {
                                    it as? String
                                }.orEmpty()
                                // resolveValue receives the address just set plus the whole
                                // regeocode result.
                                store.formattedDistrict = resolveValue(
                                    store.formattedAddress,
                                    v
                                )
                                return store
                            }
                        }
                        v.addressComponent?.streetNumber?.apply {
                            try {
                                val gen_obj = gson.fromJson(
                                    gson.toJson(this),
                                    NearbyPlace::class.java
                                )
                                // A null street throws, and a non-String street fails the cast;
                                // the catch below handles both, so the township step runs next.
                                store.formattedAddress = (gen_obj?.street
                                    ?: throw NullPointerException(
                                        StringDecoder.decode(
                                            byteArrayOf(), 108
                                        )
                                    )) as String
                                store.formattedDistrict = resolveValue(
                                    store.formattedAddress,
                                    v
                                )
                                return store
                            } catch (ex: Exception) {
                                Log2.logVerbose(StringCipher.decode(byteArrayOf(), 147) + ex)
                            }
                        }
                        // Township and district are used only when they cast to String; other
                        // types count as absent.
                        val township = v.addressComponent?.township?.let {
                            it as? String
                        }
                        if (township != null) {
                            store.formattedAddress = township
                            store.formattedDistrict = resolveValue(store.formattedAddress, v)
                        } else {
                            val district = v.addressComponent?.district?.let {
                                it as? String
                            }
                            if (district != null) {
                                store.formattedAddress = district
                                store.formattedDistrict = resolveValue(store.formattedAddress, v)
                            } else {
                                // formattedDistrict is not assigned on this path, so it keeps
                                // whatever an earlier call left in the shared store.
                                store.formattedAddress = v.addressComponent?.cityOrProvince.orEmpty()
                            }
                        }
                        return store
                    }
                }
            }
            // Loading and error outcomes become exceptions carrying the outcome in their message.
            t.isLoading -> throw RuntimeException(StringCipher.decode(byteArrayOf(), 13) + t)
            t.isError -> throw RuntimeException(StringCipher.decode(byteArrayOf(), 168) + t)
            else -> throw RuntimeException(StringDecoder.decode(byteArrayOf(), 227) + t)
        }
    }

}
