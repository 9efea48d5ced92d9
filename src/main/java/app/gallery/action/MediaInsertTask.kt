/*
 * Restores a recycled media item. The original file is copied into the DCIM directory under its
 * own file name, a ContentValues row describing the copy is inserted into a content URI, and a
 * media scan of the new file is requested. Then the recycle record is deleted. When
 * matchesMimePrefix holds, MediaReader's image URI and ReaderScanListener are used. Otherwise a
 * second MIME prefix test selects MediaRowMapper and RowMapperScanListener. run returns true on
 * every path.
 */
package app.gallery.action

import android.media.MediaScannerConnection
import app.log.Log2 as Logger
import app.context.AppContext
import app.core.util.StorageUtils
import app.recycle.entity.RecycledItem
import app.media.MediaReader
import app.media.MediaRowMapper
import app.gallery.recycle.media.ReaderScanListener
import app.gallery.recycle.media.RowMapperScanListener
import app.media.scan.RecordRepository
import app.state.Task
import app.support.text.codec.TextDecoder
import com.bridge.gallery.GalleryDatabase
import com.xc.codec.StringDecoder
import java.io.File

/* 执行任务 */
class MediaInsertTask (val request: Task.Request) : Task {
    companion object {
        init {
            // 类加载时解码一次，结果未使用
            TextDecoder.decode(byteArrayOf(), 98)
        }
    }

    /**
     * 插入媒体
     */
    override fun run(): Boolean {
        val item = request.value

        // Request values of any other type are skipped, yet run still returns true.
        if (item is RecycledItem) {
            val media: RecycledItem = item

            if (media.matchesMimePrefix()) {
                val reader = MediaReader()
                val context = AppContext.appContext
                // originalPath is forced non-null, so a null path throws before anything is copied
                // or deleted.
                val originalPath = media.originalPath!!
                val resolver = context.contentResolver

                // Only the file name of the original survives, so an original ending in /a/b/x.jpg
                // becomes the DCIM path followed by /x.jpg.
                val restoredPath = "${StorageUtils.getDcimPath()}/${StorageUtils.getFileName(originalPath)}"
                val file = File(restoredPath)

                // The copy is made before the row is built so that file.length() reads the size of
                // the new copy. If no file was created, length() gives 0.
                originalPath.let { StorageUtils.copyFile(it, file.absolutePath) }

                // A single timestamp is written under three keys, so those values agree exactly.
                val now = System.currentTimeMillis()
                val values = android.content.ContentValues().apply {
                    put(StringDecoder.decode(byteArrayOf(), 177), file.name)
                    put(StringDecoder.decode(byteArrayOf(), 248), file.name)
                    put(TextDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 38))
                    put(TextDecoder.decode(byteArrayOf(), 97), now)
                    put(StringDecoder.decode(byteArrayOf(), 57), now)
                    put(StringDecoder.decode(byteArrayOf(), 49), now)
                    put(StringDecoder.decode(byteArrayOf(), 226), 0)
                    put(TextDecoder.decode(byteArrayOf(), 139), file.absolutePath)
                    put(TextDecoder.decode(byteArrayOf(), 213), file.length())
                }

                val collectionUri = reader.getImageContentUri()
                // The returned Uri is discarded here, whereas the second branch logs it.
                resolver.insert(collectionUri, values)
                // The scan runs asynchronously. The recycle record below is therefore deleted
                // without waiting for the listener.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.path),
                    arrayOf<String>(),
                    ReaderScanListener
                )

                val helper = GalleryDatabase
                val db = helper.galleryDatabase
                val dao = db.galleryDao()
                // The record is removed only after the copy and the insert, so an exception in
                // those steps leaves it in the recycle database.
                RecordRepository(dao).delete(media)

            } else if (media.mimeType?.startsWith(StringDecoder.decode(byteArrayOf(), 120)) == true) {

                val reader = MediaRowMapper()
                val context = AppContext.appContext
                val originalPath = media.originalPath!!
                val resolver = context.contentResolver

                val restoredPath = "${StorageUtils.getDcimPath()}/${StorageUtils.getFileName(originalPath)}"
                val file = File(restoredPath)

                originalPath.let { StorageUtils.copyFile(it, file.absolutePath) }

                val now = System.currentTimeMillis()
                val values = android.content.ContentValues().apply {
                    put(StringDecoder.decode(byteArrayOf(), 212), file.name)
                    put(TextDecoder.decode(byteArrayOf(), 31), file.name)
                    put(TextDecoder.decode(byteArrayOf(), 154), StringDecoder.decode(byteArrayOf(), 58))
                    put(TextDecoder.decode(byteArrayOf(), 31), now)
                    put(StringDecoder.decode(byteArrayOf(), 198), now)
                    put(StringDecoder.decode(byteArrayOf(), 228), now)
                    put(TextDecoder.decode(byteArrayOf(), 174), file.absolutePath)
                    put(TextDecoder.decode(byteArrayOf(), 68), file.length())
                }

                // Here the collection Uri comes from MediaRowMapper's contentUri property instead
                // of getImageContentUri.
                val collectionUri = reader.contentUri
                val uri = resolver.insert(collectionUri, values)
                Logger.logFormattedInfo(TextDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 129) + uri)
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.path),
                    arrayOf<String>(),
                    RowMapperScanListener
                )

                val helper = GalleryDatabase
                val db = helper.galleryDatabase
                val dao = db.galleryDao()
                RecordRepository(dao).delete(media)


            }
            return true
        }
        return true
    }
}
