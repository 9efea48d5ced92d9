package app.gallery.recycle.media

import android.media.MediaScannerConnection
import android.net.Uri

/** Scan callback of a restored video: the file is in the media store once scanned. */
object RowMapperScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
    }
}
