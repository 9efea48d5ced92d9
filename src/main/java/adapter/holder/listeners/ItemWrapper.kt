/*
 * Wraps a GeocodeAddress so equality and hashing follow the wrapped entry, making wrappers of
 * equal entries the same item.
 */
package adapter.holder.listeners

import app.geo.geocode.GeocodeAddress
import com.xc.tqh.StringDecoder

class ItemWrapper(
    var item: GeocodeAddress,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemWrapper) return false

        if (item != other.item) return false

        return true
    }

    /**
     * Because item is a var, reassigning it changes this hash.
     */
    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(),77) + item + ")"
    }
}
