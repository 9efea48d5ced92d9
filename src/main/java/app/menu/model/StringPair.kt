/*
 * Carries two non-null strings that compare by value and can be passed between Android components
 * as a Parcelable.
 */
package app.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.xc.tqh.StringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
class StringPair(val first: String, val second: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (this.first != other.first) return false
        if (this.second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        var hashcode = this.first.hashCode()
        hashcode = hashcode * 31 + this.second.hashCode()
        return hashcode
    }

    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 116))
        append(this@StringPair.first)
        append(StringDecoder.decode(byteArrayOf(), 127))
        append(this@StringPair.second)
        append(')')
    }

    override fun describeContents(): Int = 0

    /**
     * Writes first and then second; createFromParcel reads them in the same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StringPair> {
            // Each readString result is asserted non-null with !!, so a parcel that holds a null
            // string makes creation throw NullPointerException.
            override fun createFromParcel(source: Parcel): StringPair = StringPair(source.readString()!!, source.readString()!!)

            // Supplies an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)
        }
    }
}
