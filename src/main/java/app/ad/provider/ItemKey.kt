/*
 * Holds two strings as an immutable key that compares, hashes and parcels by both values, so an
 * instance rebuilt from a Parcel equals the one written.
 */
package app.ad.provider

import android.os.Parcel
import android.os.Parcelable
import app.util.builder.helper.StringBuilderHelper
import com.xc.tqh.StringDecoder

class ItemKey(val primaryText: String, val secondaryText: String) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ItemKey && primaryText == other.primaryText && secondaryText == other.secondaryText
    }

    override fun hashCode(): Int {
        var result = primaryText.hashCode()
        // Uses the usual 31-multiplier scheme over the same fields equals compares; for texts "a"
        // (hash 97) and "b" (hash 98) the result is 31*97+98 = 3105.
        result = 31 * result + secondaryText.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 121))
            .append(primaryText).append(StringDecoder.decode(byteArrayOf(), 112))
            .append(secondaryText)
        return StringBuilderHelper.appendDecoded(byteArrayOf(), 134, builder)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
    }

    class ItemKeyCreator : Parcelable.Creator<ItemKey> {
        override fun createFromParcel(parcel: Parcel): ItemKey {
            // Reads the strings in the order writeToParcel wrote them; a null string read from the
            // parcel throws at the non-null assertion.
            return ItemKey(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ItemKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemKey> = ItemKeyCreator()
    }
}
