/*
 * Carries a session's type, update time and flags, which Gson serializes under short keys. Gson
 * skips pending and retryCount because they are marked transient. Parceling keeps only the class:
 * the creator builds a default instance, so every field comes back at its default.
 */
package app.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.android.parcel.Parcelize

// Only the class itself goes through the parcel; the properties below are not written.
@SuppressLint("ParcelCreator")
@Parcelize
open class SessionState() : Parcelable {

    @JsonKey("ra")
    private var active: Boolean = false

    @JsonKey("t")
    private var type: Int = 0

    @JsonKey("update")
    private var updateTime: Long = 0L

    @Transient
    @JvmField
    var pending: Boolean = false

    @JsonKey("iac")
    private var inAppCapable: Boolean = false

    @Transient
    @JvmField
    var retryCount: Int = 0

    /**
     * active has no parameter here, so it stays false unless Gson fills it from the "ra" key.
     */
    constructor(
        type: Int,
        updateTime: Long = 0L,
        pending: Boolean = false,
        inAppCapable: Boolean = false,
        retryCount: Int = 0
    ) : this() {
        this.type = type
        this.updateTime = updateTime
        this.pending = pending
        this.inAppCapable = inAppCapable
        this.retryCount = retryCount
    }

    fun getType(): Int = type

    fun setUpdateTime(updateTime: Long) {
        this.updateTime = updateTime
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionState> {
            // Reads nothing, to match the empty writeToParcel, so a state of type 3 comes back as
            // type 0.
            override fun createFromParcel(source: Parcel): SessionState = SessionState()

            override fun newArray(size: Int): Array<SessionState?> = arrayOfNulls(size)
        }
    }
}
