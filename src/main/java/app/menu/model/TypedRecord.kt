/*
 * Carries an integer type, an optional list of integer tags and three optional strings, compares
 * them by value, and flattens them into a Parcel. writeToParcel and createFromParcel work as a
 * pair: fields go out as type, tag count, each tag, title, summary and source, and must be read
 * back in exactly that order.
 */
package app.menu.model

import android.os.Parcel
import android.os.Parcelable
import app.common.strings.text.text.StringCipher
import com.xc.tqh.StringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
class TypedRecord(
    val type: Int,
    val tags: List<Int>?,
    val title: String?,
    val summary: String?,
    val source: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedRecord) return false

        if (this.type != other.type) return false
        if (this.tags != other.tags) return false
        if (this.title != other.title) return false
        if (this.summary != other.summary) return false
        if (this.source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        var hashcode = this.type
        // Null properties add 0 to the hash, which matches equals, where two nulls count as equal.
        hashcode = hashcode * 31 + (this.tags?.hashCode() ?: 0)
        hashcode = hashcode * 31 + (this.title?.hashCode() ?: 0)
        hashcode = hashcode * 31 + (this.summary?.hashCode() ?: 0)
        hashcode = hashcode * 31 + (this.source?.hashCode() ?: 0)
        return hashcode
    }

    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 220))
        append(this@TypedRecord.type)
        append(StringDecoder.decode(byteArrayOf(), 233))
        append(this@TypedRecord.tags)
        append(StringCipher.decode(byteArrayOf(), 193))
        append(this@TypedRecord.title)
        append(StringDecoder.decode(byteArrayOf(), 192))
        append(this@TypedRecord.summary)
        append(StringCipher.decode(byteArrayOf(), 117))
        append(this@TypedRecord.source)
        append(')')
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        if (tags == null) {
            // A count of -1 marks null tags, so null and an empty list survive the round trip as
            // different values; for example, tags [4, 7] are written as 2, 4, 7.
            dest.writeInt(-1)
        } else {
            dest.writeInt(tags.size)
            tags.forEach { dest.writeInt(it) }
        }
        dest.writeString(title)
        dest.writeString(summary)
        dest.writeString(source)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TypedRecord> {
            override fun createFromParcel(source: Parcel): TypedRecord {
                val type = source.readInt()
                val size = source.readInt()
                // Any negative count yields null, and a count of zero yields an empty list.
                val tags = if (size < 0) null else List(size) { source.readInt() }
                // Arguments are evaluated left to right, so the three readString calls fill title,
                // summary and source in the order they were written.
                return TypedRecord(type, tags, source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<TypedRecord?> = arrayOfNulls(size)
        }
    }
}
