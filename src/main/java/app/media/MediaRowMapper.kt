/*
 * Turns one MediaStore video row into a ContentItem by reading eight columns, with each column
 * name decoded on every call. It also exposes the video collection URI that callers can query
 * before passing the rows to mapRow. contentUri picks the collection by API level each time it is
 * read. The class is open, so subclasses inherit both members.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.storage.config.ContentItem
import app.support.strings.codec.impl.StringCodec
import com.xc.tqh.StringDecoder

/**
 * Maps a cursor row into a ContentItem.
 */
open class MediaRowMapper {

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Evaluated once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 205)
        }
    }

    /**
     * Recomputed on each access: from Android 10 (Q) onward it requests a named volume's video
     * collection, and earlier releases use the fixed external-storage URI.
     */
    val contentUri: Uri
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringCodec.decode(byteArrayOf(), 76))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

    fun mapRow(context: Context, cursor: Cursor): ContentItem {
        // Each column is looked up by name for every row, so the caller's projection must include
        // all eight names; getColumnIndex returns -1 for a missing one.
        val id = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 234)))
        val name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 148)))
        val desc = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 168)))
        val thumb = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 75)))
        val bucket = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 20)))
        val url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 65)))
        val duration = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 186)))
        val size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 244)))

        // The arguments are passed in a different order from the reads (duration before url and
        // size, thumb and bucket last), so this order must match ContentItem's constructor
        // parameters.
        return ContentItem(id, name, desc, duration, url, size, thumb, bucket)
    }
}
