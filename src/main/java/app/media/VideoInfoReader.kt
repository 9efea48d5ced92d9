/*
 * Builds a PathRule for one video folder from the current row of a caller's cursor. It fills key,
 * label, parent and a fixed decoded prefix, then counts that folder's videos with a second
 * MediaStore query. The projection property feeds that query, and the bucket key read from the row
 * is its only selection argument, so the count stored in type covers just that folder. Unlike
 * ImageInfoReader, this reader also sets prefix.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.storage.config.PathRule
import app.support.strings.codec.impl.StringCodec
import com.xc.tqh.StringDecoder

class VideoInfoReader {
    
    /**
     * Rebuilt as a new three-column array on every read; only the counting query in loadEntry uses
     * it.
     */
    val projection: Array<String>
        get() {
            val columns: MutableList<String> = ArrayList()
            columns.add(StringCodec.decode(byteArrayOf(), 66))
            columns.add(StringCodec.decode(byteArrayOf(), 16))
            columns.add(StringCodec.decode(byteArrayOf(), 170))
            return columns.toTypedArray<String>()
        }
    
    fun loadEntry(context: Context, cursor: Cursor): PathRule {
        val pathRule = PathRule()
        
        // These three reads must stay above the query, because after it the name cursor no longer
        // refers to the incoming row.
        val bucketId = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 167)))
        val folderName = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 164)))
        val selection = StringDecoder.decode(byteArrayOf(), 167)
        val path = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 182)))
        
        pathRule.key = bucketId
        pathRule.label = folderName
        pathRule.parent = path
        pathRule.prefix = StringDecoder.decode(byteArrayOf(), 177)
        
        // Shadows the parameter; from here on, cursor means the count query's result, which use
        // closes after getCount.
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection + StringCodec.decode(byteArrayOf(), 130),
            arrayOf<String?>(bucketId),
            null,
        )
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
