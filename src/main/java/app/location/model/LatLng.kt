/*
 * Holds a mutable latitude and longitude pair with value-based equality and a matching hash.
 */
package app.location.model

import com.xc.tqh.StringDecoder

class LatLng(var latitude: Double, var longitude: Double) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 220)+latitude+StringDecoder.decode(byteArrayOf(), 214)+longitude+")"
    }

    override fun equals(other: Any?): Boolean {
        if (this===other){
            return true
        }
        if (other !is LatLng){
            return false
        }
        // Unlike ==, compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, in line with
        // Double.hashCode.
        if (latitude.compareTo(other.latitude)!=0){
            return false
        }
        if (longitude.compareTo(other.longitude)!=0){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        // The factor 31 makes order matter, so swapped coordinates usually hash differently.
        result = 31 * result + longitude.hashCode()
        return result
    }

}
