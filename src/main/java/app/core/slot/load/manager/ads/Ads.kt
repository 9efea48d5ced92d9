package app.core.slot.load.manager.ads

import android.app.Activity
import android.view.ViewGroup

class Ads private constructor() {
    private val ignored = HashSet<String>()
    private val containers = HashMap<String, ViewGroup>()

    @Synchronized
    fun isEnabled(tag: String): Boolean = tag !in ignored

    @Synchronized
    fun ignore(tag: String) {
        ignored.add(tag)
        containers.remove(tag)?.removeAllViews()
    }

    @Synchronized
    fun load(tag: String, container: ViewGroup, activity: Activity, listener: Listener) {
        if (!isEnabled(tag) || activity.isFinishing) {
            listener.onResult(tag, false)
            return
        }
        containers[tag] = container
        // no ad source is registered for slot tags: the slot stays empty
        listener.onResult(tag, container.childCount > 0)
    }

    interface Listener {
        fun onResult(tag: String, shown: Boolean)
    }

    companion object {
        private val shared by lazy { Ads() }

        @JvmStatic
        fun getInstance(): Ads = shared
    }
}
