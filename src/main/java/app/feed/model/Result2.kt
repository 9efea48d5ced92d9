package app.feed.model

import app.util.strings.codec.bytes.ByteStrings
import app.util.text.builder.TextAppender
import com.xc.tqh.StringDecoder

/**
 * Class of only status, message, payload.
 */
data class Result2<T>(
        /**
         * @return Status of this result.
         */
        var status: Int,
        /**
         * @return Message of this result.
         */
        var message: String? = null,
        /**
         * @return Data of this result.
         */
        var payload: T? = null
) {

    /**
     * 0 (0)—Status success.
     *
     * @return Whether or not this is a normal status.
     */
    val isSuccess: Boolean
        get() = status == 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Result2<*>) return false

        val that = other as Result2<*>?

        if (status != that!!.status) return false
        if (if (message != null) message != that.message else that.message != null) return false
        return if (payload != null) payload == that.payload else that.payload == null

    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + if (message != null) message!!.hashCode() else 0
        result = 31 * result + if (payload != null) payload!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(ByteStrings.decode(byteArrayOf(), 180)).append(status)
                .append(StringDecoder.decode(byteArrayOf(), 173)).append(message)
                .append(StringDecoder.decode(byteArrayOf(), 118)).append(payload)
        return TextAppender.appendDecoded(byteArrayOf(), 113, builder)
    }

    companion object
}
