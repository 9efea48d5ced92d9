package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.config.store.FileOpener
import app.lifecycle.util.AppContextHolder
import app.log.Log2
import java.io.File

/**
 * The system DownloadManager the browser downloads go through: enqueues them (ActionHandler), finds the
 * file of a finished download and opens it (DownloadCompleteReceiver, ActionHandler).
 */
object DownloadCenter {

    val context: Context
        get() = AppContextHolder.application

    val downloadManager: DownloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    val logger: Log2.TaggedLog
        get() = Log2.getOrCreateLogger(DownloadCenter::class.java.simpleName)

    /** The local file of a successful download, or null while it runs, after it failed or when it is unknown. */
    fun queryDownload(downloadId: Long): File? {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                    return Uri.parse(localUri).path?.let { File(it) }
                }
            }
        }
        return null
    }

    /** Opens a downloaded file that is there. */
    fun handleDownload(file: File?) {
        if (file != null && file.exists()) {
            FileOpener.openFile(context, file)
        }
    }
}
