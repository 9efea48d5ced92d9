/*
 * Reads the server config from PopupManager and turns it into an AdItem through
 * ConfigSync.fetchConfig. It then publishes the outcome to the session's errorLiveData as a
 * Result2: code 0 with the item on success, or code 1 with the exception message after any
 * failure.
 */
package app.config.sync

import app.activity.filter.PopupManager
import app.feed.model.Result2
import app.ui.overlay.model.AdItem
import app.session.store.SessionConfig
import com.xc.tqh.StringDecoder

object FetchConfigTask {

    suspend fun run() {
        var item: Result2<AdItem>

        try {
            val config = PopupManager.getInstance().serverConfig
            val adItem = ConfigSync.fetchConfig(config)

            item = Result2(0, StringDecoder.decode(ByteArray(0), 175), adItem)
        } catch (e: Exception) {
            e.printStackTrace()
            item = Result2(1, e.message)
        }

        SessionConfig.getInstance().errorLiveData.value = item
    }
}
