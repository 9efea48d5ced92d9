/*
 * Holds a set of mutable, mostly nullable descriptive fields that callers fill in after
 * construction, plus an optional callback that receives a ViewBundle. Parceling carries only a
 * marker, so the creator rebuilds a fresh instance with default values for every field, or null.
 */
package app.ad.provider

import android.os.Parcel
import android.os.Parcelable
import app.feed.model.ResultConsumer
import app.util.builder.helper.StringBuilderHelper
import app.util.text.codec.table.StringTable
import com.xc.tqh.StringDecoder

open class PageConfig  : Parcelable {
    var itemKey: ItemKey? = null
    var type: Int = 0
    var name: String? = null
    var description: String? = null
    var subtitle: String? = null
    var summary: String? = null
    var footer: String? = null
    var tags: MutableList<String>? = null
    var iconUrl: String? = null
    var badge: String? = null
    var pageTitle: String = StringTable.decode(byteArrayOf(), 101)
    var route: String? = null
    var enabled: Boolean = false
    var selected: Boolean = false
    /**
     * Marked transient so Java serialization skips the backing field; writeToParcel does not write
     * it either.
     */
    @Transient
    var callback: ResultConsumer<ViewBundle>? = null
    override fun toString(): String {
        // Appends type, name, description, summary, badge and tags, then passes footer and ')' to
        // the helper; subtitle, route, icon, page title and both flags are not included.
        return StringBuilderHelper.appendAndBuild(StringBuilder(StringTable.decode(byteArrayOf(), 139))
            .append(type).append(StringTable.decode(byteArrayOf(), 229))
            .append(name).append(StringTable.decode(byteArrayOf(), 25))
            .append(description).append(StringTable.decode(byteArrayOf(), 217))
            .append(summary).append(StringTable.decode(byteArrayOf(), 161))
            .append(badge).append(StringDecoder.decode(byteArrayOf(), 22))
            .append(tags).append(StringTable.decode(byteArrayOf(), 246)), footer, ')')
    }


    override fun describeContents(): Int {
        return 0
    }

    // Only a non-null marker is written; the fields are not parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageConfig> = object : Parcelable.Creator<PageConfig> {
            override fun createFromParcel(input: Parcel): PageConfig? {
                val readInt = input.readInt()
                // Any non-zero value, such as the 1 that writeToParcel writes, yields a new
                // default instance; a 0 yields null.
                return if (readInt != 0) {
                     PageConfig()
                } else
                    null
            }

            override fun newArray(size: Int): Array<PageConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
