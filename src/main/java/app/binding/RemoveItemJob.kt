package app.binding

import app.storage.config.ContentItem
import com.ads.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveItemJob(
    private val itemListScreen: SettingsViewModel,
    private val item: ContentItem,
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            RemoveItemUpdater(itemListScreen, item).update()
        }
    }
}
