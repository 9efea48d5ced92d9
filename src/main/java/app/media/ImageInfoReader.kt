/*
 * Builds a PathRule for one image folder from the current row of a caller's cursor, then counts
 * that folder's images with a second MediaStore query. The incoming row supplies key, label and
 * parent. The key is also the only selection argument of the follow-up query, whose projection
 * comes from getProjection. That query's row count is stored in type.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.storage.config.PathRule
import app.support.strings.codec.impl.StringCodec
import com.xc.tqh.StringDecoder

class ImageInfoReader {
    /**
     * Builds a new four-column projection on each call; only the counting query in loadEntry uses
     * it.
     */
    fun getProjection(): Array<String> {
        val columns: MutableList<String> = ArrayList()
        columns.add(StringCodec.decode(byteArrayOf(), 163))
        columns.add(StringCodec.decode(byteArrayOf(), 17))
        columns.add(StringDecoder.decode(byteArrayOf(), 214))
        columns.add(StringCodec.decode(byteArrayOf(), 231))
        return columns.toTypedArray<String>()
    }

    fun loadEntry(context: Context, cursor: Cursor): PathRule {
        val pathRule = PathRule()

        // All reads from the incoming row happen here, before the name cursor is shadowed by the
        // query result below.
        val bucketId =
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 138)))
        val folderName =
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 203)))
        val selection = StringDecoder.decode(byteArrayOf(), 58)
        val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 227)))

        pathRule.key = bucketId
        pathRule.label = folderName
        pathRule.parent = path

        // This local cursor shadows the parameter, so every later use of cursor refers to the
        // count query, not the incoming row.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            selection + StringDecoder.decode(byteArrayOf(), 30),
            arrayOf<String?>(bucketId),
            null,
        )
        // If the resolver returns null, type keeps whatever value PathRule starts with.
        if (cursor != null) {
            cursor.use {
                pathRule.type = cursor.getCount()
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        }

        return pathRule
    }
}
