/*
 * Describes one Room row of recycled_table and lets it pass between Android components as a
 * Parcelable. writeToParcel and the CREATOR companion handle the five fields in the same fixed
 * order. Any new column must be added to both at the same position. Equality looks at recordId
 * alone.
 */
package app.recycle.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.text.codec.strings.StringCodec
import com.xc.tqh.StringDecoder

/** 回收站实体类 */
@Entity(tableName = "recycled_table")
class RecycledItem(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    @JvmField val recordId: Long,

    @ColumnInfo(name = "originalPath")
    @JvmField val originalPath: String?,

    @ColumnInfo(name = "size")
    @JvmField val size: Long?,

    @ColumnInfo(name = "mimeType")
    @JvmField val mimeType: String?,

    @ColumnInfo(name = "recycledTime")
    @JvmField val recycledTime: Long?,
) : Parcelable {

    /**
     * Returns false whenever mimeType is null; otherwise it checks mimeType against a prefix that
     * is decoded anew on each call.
     */
    fun matchesMimePrefix() =
        mimeType?.startsWith(StringDecoder.decode(byteArrayOf(), 173)) == true

    /**
     * The nullable Longs go through writeValue, which also records a type marker, so a null size
     * or recycledTime survives the round trip where writeLong could not carry it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(recordId)
        dest.writeString(originalPath)
        dest.writeValue(size)
        dest.writeString(mimeType)
        dest.writeValue(recycledTime)
    }

    override fun describeContents() = 0

    /**
     * Two items with the same recordId compare equal even when their path, size, type or time
     * differ.
     */
    override fun equals(other: Any?) = other != null && other is RecycledItem && other.recordId == recordId

    override fun hashCode() = ((((((recordId.hashCode() * 31) + (originalPath?.hashCode() ?: 0)) * 31) +
            (size?.hashCode() ?: 0)) * 31) + (mimeType?.hashCode() ?: 0)) * 31 +
            (recycledTime?.hashCode() ?: 0)

    override fun toString() = StringCodec.decode(byteArrayOf(), 67) + recordId +
            StringCodec.decode(byteArrayOf(), 165) + originalPath +
            StringCodec.decode(byteArrayOf(), 34) + size +
            StringCodec.decode(byteArrayOf(), 163) + mimeType +
            StringDecoder.decode(byteArrayOf(), 71) + recycledTime +
            ")"

    companion object CREATOR : Parcelable.Creator<RecycledItem> {
        override fun createFromParcel(source: Parcel): RecycledItem {
            val recordId = source.readLong()
            val originalPath = source.readString()
            // readValue gives back null for a value written as null, and the safe cast leaves size
            // null instead of throwing.
            val size = source.readValue(Long::class.java.classLoader) as? Long
            val mimeType = source.readString()
            val recycledTime = source.readValue(Long::class.java.classLoader) as? Long
            return RecycledItem(recordId, originalPath, size, mimeType, recycledTime)
        }

        override fun newArray(size: Int) = arrayOfNulls<RecycledItem?>(size)
    }
}
