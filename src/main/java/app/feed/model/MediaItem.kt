/*
 * Holds one media entry's properties as mutable fields with defaults. equals and hashCode both
 * cover all twelve constructor properties, while toString reports only a subset.
 */
package app.feed.model

import android.net.Uri
import app.storage.config.ContentItem
import app.util.strings.codec.bytes.ByteStrings
import app.util.text.builder.TextAppender
import com.xc.tqh.StringDecoder

/**
 * Every property is a var, so an item must not be changed while it sits in a hash-based
 * collection, or its hash will no longer match its bucket.
 */
class MediaItem(
        var title: String = "",
        var sortOrder: Int = 0,
        var duration: Int = 0,
        var album: String = "",
        var artist: String = "",
        var size: Long = 0L,
        var lastModified: Long = 0L,
        var mimeType: String = "",
        var state: ContentItem? = null,
        var progress: Int = -1,
        var uri: Uri? = null,
        var error: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false

        val that = other as MediaItem?

        if (title != that!!.title) return false
        if (sortOrder != that.sortOrder) return false
        if (duration != that.duration) return false
        if (album != that.album) return false
        if (artist != that.artist) return false
        if (size != that.size) return false
        if (lastModified != that.lastModified) return false
        if (mimeType != that.mimeType) return false
        if (state != that.state) return false
        if (progress != that.progress) return false
        if (uri != that.uri) return false
        return error == that.error
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // With a running value of 1 and a sortOrder of 2, this gives 33. Later steps alternate
        // between this form and 31 * (result + x).
        result = 31 * result + sortOrder
        result = 31 * result + duration
        result = TextAppender.mixHash(album, 31 * result, 31)
        result = TextAppender.mixHash(artist, result, 31)
        result = 31 * (result + size.hashCode())
        result = 31 * (result + lastModified.hashCode())
        result = TextAppender.mixHash(mimeType, result, 31)
        // A null state or uri adds 0, so null fields still hash the same way equals treats them.
        result = 31 * (result + if (state != null) state!!.hashCode() else 0)
        result = 31 * (result + progress)
        result = 31 * (result + if (uri != null) uri!!.hashCode() else 0)
        result = result + error.hashCode()
        return result
    }

    /**
     * Joins decoded labels with title, sortOrder, duration, album, artist, lastModified and
     * mimeType, leaving out size, state, progress, uri and error.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 231) + title + ByteStrings.decode(byteArrayOf(), 158) + sortOrder + ByteStrings.decode(byteArrayOf(), 234) + duration + ByteStrings.decode(byteArrayOf(), 21) + album + StringDecoder.decode(byteArrayOf(), 75) + artist + StringDecoder.decode(byteArrayOf(), 151) + lastModified + ByteStrings.decode(byteArrayOf(), 81) + mimeType
    }

}
