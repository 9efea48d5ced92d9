/*
 * Sends messages to Android's debug log through one shared instance, tagged with the class's
 * simple name and no throwable.
 */
package app.pager.debug.slots

import android.util.Log

class SlotLog private constructor() {
    val printer = Printer()

    fun log(message: String) {
        printer.write(TAG, message, null)
    }

    class Printer {
        fun write(tag: String, message: String, tr: Throwable?) {
            Log.d(tag, message, tr)
        }
    }

    companion object {
        private val TAG = SlotLog::class.java.simpleName
        /**
         * Built once when the companion object loads; channel() returns this same instance on
         * every call.
         */
        private val channel = SlotLog()

        @JvmStatic
        fun channel(): SlotLog = channel
    }
}
