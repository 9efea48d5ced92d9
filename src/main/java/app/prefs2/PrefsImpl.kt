/*
 * Preference store that defers building its backing store: every read and write is forwarded
 * unchanged to the PrefsStore returned by the inherited getOrCreate(), and create() supplies a new
 * PreferenceStore for that. A single PrefsImpl is kept in the companion object and built on the
 * first getInstance() call.
 */
package app.prefs2

import app.core.lazy.LazyValue
import java.io.Serializable

/**
 * 使用懒加载模式的SP
 **/
class PrefsImpl : LazyValue<PrefsStore>(), PrefsStore {

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls to
         * getInstance still share one PrefsImpl.
         */
        private val instance: Lazy<PrefsImpl> = lazy { PrefsImpl() }

        @JvmStatic
        fun getInstance() = instance.value
    }

    /**
     * Returns a fresh PreferenceStore each time it is called, so the one instance in use is
     * whatever getOrCreate() hands back.
     */
    override fun create() = PreferenceStore()


    override fun getBoolean(key: String, default: Boolean) = getOrCreate().getBoolean(key, default)

    override fun getInt(key: String, default: Int): Int = getOrCreate().getInt(key, default)

    override fun getLong(key: String, default: Long) = getOrCreate().getLong(key, default)

    override fun getString(key: String, default: String) = getOrCreate().getString(key, default)

    override fun <T : Serializable> getObject(prefName: String, clazz: Class<T>): T? {
        return getOrCreate().getObject(prefName, clazz)
    }


    override fun putBoolean(key: String, value: Boolean) {
        getOrCreate().putBoolean(key, value)
    }

    override fun putString(key: String, value: String) {
        getOrCreate().putString(key, value)
    }

    override fun putLong(key: String, value: Long) {
        getOrCreate().putLong(key, value)
    }

    override fun <T : Serializable> putObject(prefName: String, serializable: T) {
        getOrCreate().putObject(prefName, serializable)
    }

    override fun putInt(key: String, value: Int) {
        getOrCreate().putInt(key, value)
    }
}
