/*
 * Turns rows of a media cursor into ContentItem objects and supplies the projection and content
 * URI used to query them. readMediaItem pulls each field by column name, so a row's columns can
 * come in any order, and it returns null for rows it rejects. getImageContentUri relies on
 * isScopedStorage to pick the images URI for the device's API level. The class holds no state of
 * its own, so its methods can be called in any order.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.storage.config.ContentItem
import app.util.common.helper.ValueUtils
import app.util.text.codec.strings.TextDecoder
import com.xc.tqh.StringDecoder

class MediaReader {

    companion object {
        const val unsetId = 0

        init {
            // Decoded once at class load; the result is not kept
            TextDecoder.decode(byteArrayOf(), 54)
        }
    }

   /**
    * Each value is found by column name through getColumnIndex. Any row that fails a check gives
    * null instead of a partial item.
    */
   fun readMediaItem(context: Context, cursor: Cursor): ContentItem? {
       val duration = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 134)))
        val data = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 239)))
        // Skip rows without a usable path or with a negative size
        if (data.isNullOrEmpty() ||  duration< 0 || !ValueUtils.isValidPath(data)) {
            // The path and duration are checked before the other columns are read, so rejected
            // rows skip the remaining lookups.
            return null
        }
        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 188)))
        val title = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 72)))
        val desc = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 207)))
        val artist = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 7)))
        val albumId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 66)))
        val dateAdded = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 207)))
        val albumArtIndex = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 13)))
        val albumTitleIndex = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 13)))
        // A row is dropped when either of these two values is zero, even if its path and duration
        // passed the earlier check.
        if (albumTitleIndex == 0L || albumArtIndex == 0L) {
            return null
        }

        // ContentItem is built from positional arguments, so this order must match its
        // constructor; albumId comes before duration here.
        return ContentItem(
            id,
            title,
            data,
            dateAdded * 1000,
            albumId,
            duration,
            desc,
            artist
        )
    }

    fun isScopedStorage(): Boolean {
        // This is true from API 29 (Q) upward and false on every older release.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
    /**
     * Twelve decoded column names are collected in a mutable list and returned as an array for a
     * cursor query.
     */
    fun getProjection(): Array<String> {
        return mutableListOf<String>().apply {
            add(StringDecoder.decode(byteArrayOf(), 169))
            add(StringDecoder.decode(byteArrayOf(), 109))
            add(StringDecoder.decode(byteArrayOf(), 38))
            add(StringDecoder.decode(byteArrayOf(), 22))
            add(TextDecoder.decode(byteArrayOf(), 115))
            add(TextDecoder.decode(byteArrayOf(), 11))
            add(TextDecoder.decode(byteArrayOf(), 243))
            add(StringDecoder.decode(byteArrayOf(), 156))
            add(TextDecoder.decode(byteArrayOf(), 89))
            add(TextDecoder.decode(byteArrayOf(), 111))
            add(StringDecoder.decode(byteArrayOf(), 86))
            add(TextDecoder.decode(byteArrayOf(), 58))
        }.toTypedArray()
    }

    fun getImageContentUri(): Uri {
        // On API 29 and later the URI comes from getContentUri with a decoded volume name, and
        // older releases use the fixed external URI.
        return if (isScopedStorage()) {
            MediaStore.Images.Media.getContentUri(TextDecoder.decode(byteArrayOf(), 201))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }
}
