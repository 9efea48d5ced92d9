package ads

import app.storage.task.SharedPrefs

/**
 * The ad settings kept in the app's shared preferences.
 */
object AdPreferences {

    fun getString(key: String): String = SharedPrefs.getString(key)
}
