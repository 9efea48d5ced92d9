/*
 * Holds one content record and carries it between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the ten fields in the same order with
 * matching calls, because a Parcel is read back by position. The two tag checks compare the cover
 * URL against prefixes produced by StringDecoder.
 */
package app.storage.config

import android.os.Parcel
import android.os.Parcelable
import com.xc.tqh.StringDecoder

data class ContentItem(
    val contentId: Long? = 0,
    val title: String? = "",
    val description: String? = "",
    val length: Long? = 0,
    val coverUrl: String? = "",
    val timestamp: Long = 0,
    val tag: String? = "",
    val category: String? = "",
    val source: String? = "",
    val extra: String? = null
) : Parcelable {

    // True when the cover URL starts with the first encoded prefix
    fun primaryTag(): Boolean {
        // The comparison with true turns a null cover URL into false rather than null.
        return coverUrl?.startsWith(StringDecoder.decode(byteArrayOf(), 35)) == true
    }

    // True when the cover URL starts with the second encoded prefix
    fun secondaryTag(): Boolean {
        return coverUrl?.startsWith(StringDecoder.decode(byteArrayOf(), 196)) == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable Long fields go through writeValue so that a null survives the trip. readValue
        // then returns null, and the as? cast keeps it null instead of throwing.
        parcel.writeValue(contentId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeValue(length)
        parcel.writeString(coverUrl)
        // timestamp cannot be null, so a plain writeLong pairs with readLong below. Changing only
        // one side would shift every field read after it.
        parcel.writeLong(timestamp)
        parcel.writeString(tag)
        parcel.writeString(category)
        parcel.writeString(source)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentItem> {
        override fun createFromParcel(parcel: Parcel): ContentItem {
            return ContentItem(
                contentId = parcel.readValue(Long::class.java.classLoader) as? Long,
                title = parcel.readString(),
                description = parcel.readString(),
                length = parcel.readValue(Long::class.java.classLoader) as? Long,
                coverUrl = parcel.readString(),
                timestamp = parcel.readLong(),
                tag = parcel.readString(),
                category = parcel.readString(),
                source = parcel.readString(),
                extra = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentItem?> {
            return arrayOfNulls(size)
        }
    }
}
