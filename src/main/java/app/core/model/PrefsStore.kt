/*
 * Exposes the preferences held by SharedPrefs and applies a block of edits to them in one pass.
 */
package app.core.model

import android.content.SharedPreferences
import app.storage.task.SharedPrefs

object PrefsStore {

    val prefs: SharedPreferences
        get() = SharedPrefs.prefs

    fun edit2(block: SharedPreferences.Editor.() -> Unit) {
        // The edits run on one editor and are saved with apply(), which writes asynchronously and
        // returns no success flag.
        prefs.edit().apply(block).apply()
    }
}
