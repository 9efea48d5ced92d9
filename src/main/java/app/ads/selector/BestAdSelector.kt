/*
 * A toggle that is always disabled and whose retry delay is TaskManager's timeoutMs for every
 * attempt. checkReady removes completed tasks, posts the type of the highest-scoring remaining
 * task to statusLiveData if one exists, and always returns true.
 */
package app.ads.selector

import app.core.toggle.DefaultToggle
import app.session.store.TaskManager
import app.util.strings.ByteStrings

class BestAdSelector : DefaultToggle() {

    companion object {
        private val TAG = ByteStrings.decode(byteArrayOf(), 40)
    }

    override fun isEnabled(): Boolean {
        TaskManager.Companion.instance
        return false
    }

    override fun getDelay(connectionAttempt: Int): Long = TaskManager.Companion.instance.timeoutMs

    override suspend fun checkReady(): Boolean {
        val manager = TaskManager.Companion.instance
        manager.removeCompleted()
        val best = manager.tasks.maxByOrNull { it.score }
        if (best != null) {
            // postValue is used because it can be called from any coroutine thread.
            manager.statusLiveData.postValue(best.item.type)
        }
        return true
    }

}
