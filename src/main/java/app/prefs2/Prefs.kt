/*
 * Static facade that forwards string, long and Serializable reads and writes to the shared
 * PrefsImpl instance, so Java callers can call them without an instance.
 */
package app.prefs2

import java.io.Serializable

object Prefs {

    /**
     * get String
     */
    @JvmStatic
    fun getString2(key: String, default: String): String {
        return PrefsImpl.getInstance().getString(key, default)
    }

    /**
     * set String
     */
    @JvmStatic
    fun putString(key: String, value: String) {
        PrefsImpl.getInstance().putString(key, value)
    }

    /**
     * get long
     */
    @JvmStatic
    fun getLong2(key: String, default: Long): Long {
        return PrefsImpl.getInstance().getLong(key, default)
    }

    /**
     * set long
     */
    @JvmStatic
    fun putLong(key: String, value: Long) {
        PrefsImpl.getInstance().putLong(key, value)
    }


    /**
     * 获取实体
     */
    @JvmStatic
    fun <T : Serializable> getSerializable(prefName: String, clazz: Class<T>): T? {
        // The result is nullable, so callers must handle the case where no object comes back for
        // prefName.
        return PrefsImpl.getInstance().getObject(prefName, clazz)
    }

    /**
     * 保存实体
     */
    @JvmStatic
    fun <T : Serializable> putSerializable(prefName: String, serializable: T) {
        PrefsImpl.getInstance().putObject(prefName, serializable)
    }

}
