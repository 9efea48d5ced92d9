/*
 * Static logging helpers over android.util.Log. The overloads that take a channel object read the
 * priority from it when it is a LogLevel and prefix the tag with its getCodeId() when it is a
 * LogUtil; otherwise each uses its own fallback level and the tag as given.
 */
package app.logging

import android.util.Log
import app.core.util.LogLevel

abstract class LogUtil {

    abstract fun getCodeId(): String

    companion object {

        /**
         * Example: a LogLevel channel with priority Log.WARN makes logDebug and logError both
         * write at WARN; any other object keeps the fallback.
         */
        private fun priorityOf(channel: Any, fallback: Int): Int =
            if (channel is LogLevel) channel.priority else fallback

        /**
         * Example: code id "ad" and tag "Load" give "adLoad"; no separator is inserted.
         */
        private fun tagOf(channel: Any, tag: String): String =
            if (channel is LogUtil) channel.getCodeId() + tag else tag

        @JvmStatic
        fun log(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        @JvmStatic
        fun log(channel: Any, msg: String) {
            // Passes an empty tag, so a LogUtil channel logs under its bare code id.
            Log.println(priorityOf(channel, Log.INFO), tagOf(channel, ""), msg)
        }

        @JvmStatic
        fun log(channel: Any, tag: String, msg: String) {
            Log.println(priorityOf(channel, Log.INFO), tagOf(channel, tag), msg)
        }

        @JvmStatic
        fun logInfo(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        @JvmStatic
        fun logError(tag: String, msg: String) {
            Log.e(tag, msg)
        }

        @JvmStatic
        fun logInfo(channel: Any, tag: String, msg: String) {
            Log.println(priorityOf(channel, Log.INFO), tagOf(channel, tag), msg)
        }

        @JvmStatic
        fun logDebug(channel: Any, tag: String, msg: String) {
            Log.println(priorityOf(channel, Log.DEBUG), tagOf(channel, tag), msg)
        }

        @JvmStatic
        fun logEvent(channel: Any, tag: String, msg: String) {
            Log.println(priorityOf(channel, Log.INFO), tagOf(channel, tag), msg)
        }

        @JvmStatic
        fun logError(channel: Any, tag: String, msg: String) {
            Log.println(priorityOf(channel, Log.ERROR), tagOf(channel, tag), msg)
        }
    }
}
