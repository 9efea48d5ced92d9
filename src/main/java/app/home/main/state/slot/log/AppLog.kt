/*
 * A single shared logger, reached through get, that writes each message at info level with the
 * class's simple name as its tag.
 */
package app.home.main.state.slot.log

import android.util.Log

class AppLog private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        private val TAG = AppLog::class.java.simpleName
        private val instance = AppLog()

        @JvmStatic
        fun get(): AppLog = instance
    }
}
