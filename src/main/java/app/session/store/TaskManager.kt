/*
 * Keeps a process-wide list of IndexedSlot tasks and derives item lookups from SessionConfig's
 * current result. Filtering tasks by type first prunes tasks whose ad data is enabled, so it
 * changes the shared list. Item lookups drop keys without the required suffix and keep the first
 * item for each key.
 */
package app.session.store

import androidx.lifecycle.MutableLiveData
import app.ad.provider.splash.SplashProvider
import app.core.security.strings.codec.StringEncryptor
import app.logging.LogUtil
import app.ui.overlay.model.content.ItemDescriptor
import app.ui.overlay.model.content.IndexedSlot
import com.xc.tqh.StringDecoder

class TaskManager {

    companion object {
        /**
         * The lazy delegate defaults to synchronized initialization, so every caller gets the same
         * instance.
         */
        @JvmStatic
        val instance: TaskManager by lazy { TaskManager() }

        private val TAG = StringDecoder.decode(byteArrayOf(), 172)
    }

    val tasks = ArrayList<IndexedSlot>()
    val pendingKeys: List<String> = arrayListOf()
    val statusLiveData = MutableLiveData<String>()

    var timeoutMs: Long = 15000

    fun getUniqueItems(): List<ItemDescriptor>? {
        val item = SessionConfig.getInstance().currentResult()
        // Logs and returns null when there is no current result, and findByType then also yields
        // null.
        if (item == null) {
            LogUtil.logError(
                SplashProvider.INSTANCE,
                StringDecoder.decode(byteArrayOf(), 128),
                StringDecoder.decode(byteArrayOf(), 77)
            )
            return null
        }
        val uniqueMap = hashMapOf<String, ItemDescriptor>()

        for (item in item.items) {
            val key = item.key
            // Items keyed a, b, a keep only the first a. The values come from a HashMap, so the
            // returned order can differ from the source order.
            if (key.hasValidSuffix() && !uniqueMap.containsKey(key)) {
                uniqueMap[key] = item
            }
        }

        return uniqueMap.values.toList()
    }

    fun String.hasValidSuffix(): Boolean {
        return this.endsWith(StringDecoder.decode(byteArrayOf(), 254))
    }

    fun filterByType(type: String): List<IndexedSlot> {
        removeCompleted()
        return tasks.filter { it.key.type == type }
    }

    fun removeById(id: Int): Boolean {
        LogUtil.logInfo(
            SplashProvider.INSTANCE,
            StringDecoder.decode(byteArrayOf(), 103),
            StringDecoder.decode(byteArrayOf(), 165) + id
        )
        // Only the first task with this id is removed, so any later duplicates remain.
        val task = tasks.find { it.id == id }
        if (task != null) {
            tasks.remove(task)
        }
        // Returns true whether or not a task matched.
        return true
    }

    fun removeCompleted() {
        val iter = tasks.iterator()
        while (iter.hasNext()) {
            val task = iter.next()
            val adData = task.flag?.adData
            if (adData?.enabled == true) {
                LogUtil.logInfo(
                    SplashProvider.INSTANCE,
                    StringEncryptor.decode(byteArrayOf(), 137),
                    StringDecoder.decode(byteArrayOf(), 86) + task.id + StringEncryptor.decode(byteArrayOf(), 145) + task.name
                )
                // Removing through the iterator lets the list shrink during the loop without a
                // ConcurrentModificationException.
                iter.remove()
            }
        }
    }

    fun findByType(type: String): ItemDescriptor? {
        return getUniqueItems()?.firstOrNull { it.type == type }
    }
}
