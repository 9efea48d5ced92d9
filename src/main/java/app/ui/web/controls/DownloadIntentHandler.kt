package app.ui.web.controls

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.context.AppContext

object DownloadIntentHandler : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.appContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
