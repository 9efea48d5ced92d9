/*
 * Fetches a remote config map through the repository returned by ServiceLocator.current() on every
 * call, since nothing is stored between calls. getString then looks up a single key in that map.
 */
package app.crypto2

import app.cache2.AppManager
import app.session.state.ServiceLocator

object ConfigReader2 {
    /**
     * Synchronized on the object, so concurrent callers fetch one at a time. Returns null when the
     * response, its data or its params is null.
     */
    @Synchronized
    fun getCachedMap(): Map<String, String>? {
        val dialog = loadSnapshot()
        val config = dialog?.params ?: return null
        return config
    }

    fun getString(key: String): String {
        // A missing map and a missing key both yield "", so callers cannot tell either case apart
        // from a stored empty value.
        val map = getCachedMap() ?: return ""
        return map[key] ?: ""
    }

    fun loadSnapshot(): RemoteConfig? {
        val repo = ServiceLocator.current()
        val response = repo.fetch()
        return response?.data
    }

    /**
     * Reads AppManager.userToken once, when the object is first initialized, and discards the
     * value.
     */
    init {
        AppManager.userToken
    }
}
