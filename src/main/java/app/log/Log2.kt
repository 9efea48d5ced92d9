/*
 * Hands out per-tag TaggedLog wrappers around AppLogger2 backends, caching them by trimmed tag,
 * and routes static convenience methods through one lazily created default logger. Tags are
 * trimmed and memoized in tagCache before they serve as keys in loggers. Many static helpers fill
 * a decoded format string with two values, log the result at verbose level and return 0. Others
 * forward straight to the default logger's info, warn, debug or error calls.
 */
package app.log

import android.text.TextUtils
import android.util.Log
import app.logging.AppLogger
import app.logging.AppLogger2
import app.util.text.codec.StringCodec
import com.xc.tqh.StringDecoder
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.HashMap

object Log2 {
    /**
     * Maps each interned tag to its logger. Writes happen only under this map's own lock in
     * getOrCreateLogger, while the first read there takes no lock.
     */
    @JvmField
    var loggers = HashMap<String, TaggedLog>(32)
    /**
     * Maps raw tags to their trimmed form so repeat lookups skip the trim; for example " net "
     * maps to "net".
     */
    @JvmField
    var tagCache = HashMap<String, String>(32)

    class TaggedLog(@JvmField val tag: String) {

        // Resolved once per TaggedLog from the shared AppLogger instance, so every call below
        // reaches the same backend for this tag.
        @JvmField
        val backend: AppLogger2 = AppLogger.instance.backendImplementation(tag)

        // Methods here pass an empty string as the per-call tag unless they take a tag parameter,
        // and null as the throwable.
        fun info(message: String?) {
            backend.logInfo2("", message, null)
        }

        fun infoTagged(tag: String, message: String?) {
            backend.logInfo2(tag, message, null)
        }

        fun warn(message: String?) {
            backend.logWarn("", message, null)
        }

        fun error(message: String?) {
            backend.logError("", message, null)
        }

        fun verbose(message: String) {
            backend.log(Log.VERBOSE, "", message, null)
        }

        fun debug(message: String) {
            backend.log(Log.DEBUG, "", message, null)
        }

        fun debugTagged(tag: String, message: String) {
            backend.log(Log.DEBUG, tag, message, null)
        }

        // Formats with String.format and logs at verbose level. Fewer args than the format's
        // placeholders makes String.format throw.
        fun logFormatted(format: String, vararg args: Any?) {
            verbose(String.format(format, *args))
        }

        // Carries the same content as info, but goes through the generic log call at Log.INFO
        // rather than logInfo2.
        fun write(message: String?) {
            backend.log(Log.INFO, "", message, null)
        }

    }

    /**
     * Checks the map once without the lock, then again inside it, so two threads racing on a new
     * tag create only one TaggedLog. A null or empty tag maps to the empty-string key.
     */
    @JvmStatic
    fun getOrCreateLogger(tag: String?): TaggedLog {
        val internedTag = internTag(tag)
        var logger = loggers[internedTag]
        if (logger == null) {
            synchronized(loggers) {
                logger = loggers[internedTag]
                if (logger == null) {
                    logger = TaggedLog(internedTag)
                    loggers[internedTag] = logger!!
                }
            }
        }
        return logger!!
    }

    /**
     * Null and empty tags return an empty string without touching the cache. Otherwise the cached
     * trimmed form is returned, or the tag is trimmed and stored under the lock. A blank tag such
     * as "  " trims to "" and is cached that way.
     */
    @JvmStatic
    fun internTag(tag: String?): String {
        if (tag == null || TextUtils.isEmpty(tag)) return ""

        return tagCache[tag] ?: synchronized(tagCache) {
            val cleanedTag = tag.trim()
            tagCache[tag] = cleanedTag
            cleanedTag
        }
    }

    @JvmField
    var defaultLogger: TaggedLog? = null

    /**
     * On first read, installs a logger named by StringDecoder.decode through setDefaultName. The
     * null check takes no lock, but setDefaultName itself is synchronized.
     */
    @JvmStatic
    val defaultLog: TaggedLog
        get() {
            if (defaultLogger == null) {
                setDefaultName(StringDecoder.decode(byteArrayOf(), 124))
            }
            return defaultLogger!!
        }

    /**
     * Replaces the default logger only when none exists, or when the trimmed name differs and is
     * non-empty, so passing null or "" after setup keeps the current one. The new TaggedLog is not
     * stored in loggers.
     */
    @JvmStatic
    @Synchronized
    fun setDefaultName(newName: String?) {
        val internedName = internTag(newName)
        if (defaultLogger == null || defaultLogger!!.tag != internedName && !TextUtils.isEmpty(internedName)) {
            defaultLogger = TaggedLog(internedName)
        }
    }

    /**
     * Returns 0 regardless of outcome, like the other Int-returning helpers here.
     */
    @JvmStatic
    fun logPair(key: String?, value: String?): Int {
        val result = defaultLog
        result.logFormatted(StringDecoder.decode(byteArrayOf(), 104), key, value)
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun logPairDeprecated(key: String?, value: String?): Int {
        val result = defaultLog
        result.logFormatted(StringCodec.decode(byteArrayOf(), 126), key, value)
        return 0
    }

    /**
     * JvmOverloads adds a two-argument form for Java. With a null throwable, a message "msg"
     * becomes the argument "msg\nnull".
     */
    @JvmStatic
    @JvmOverloads
    fun logFormatted00(tag: String?, message: String?, throwable: Throwable? = null): Int {
        val result = defaultLog
        result.logFormatted(StringCodec.decode(byteArrayOf(), 137), tag, "$message\n$throwable")
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun logFormattedAlt(tag: String?, message: String?): Int {
        val result = defaultLog
        result.logFormatted(StringCodec.decode(byteArrayOf(), 221), tag, message)
        return 0
    }

    @JvmStatic
    @JvmOverloads
    fun logFormattedError(tag: String?, message: String?, throwable: Throwable? = null): Int {
        val result = defaultLog
        result.logFormatted(StringDecoder.decode(byteArrayOf(), 160), tag, "$message\n$throwable")
        return 0
    }

    @JvmStatic
    @JvmOverloads
    fun logFormattedWarn(tag: String?, message: String?, throwable: Throwable? = null): Int {
        val result = defaultLog
        result.logFormatted(StringDecoder.decode(byteArrayOf(), 166), tag, "$message\n$throwable")
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun logFormattedTagged(level: String?, message: String?): Int {
        val result = defaultLog
        result.logFormatted(StringDecoder.decode(byteArrayOf(), 194), level, message)
        return 0
    }

    @JvmStatic
    @JvmOverloads
    fun logWithThrowable(tag: String?, message: String?, throwable: Throwable? = null): Int {
        defaultLog.logFormatted(StringCodec.decode(byteArrayOf(), 209), tag, "$message\n$throwable")
        return 0
    }

    /**
     * Unlike the formatting helpers, this hands the throwable object itself to the backend's warn
     * call rather than its toString.
     */
    @JvmStatic
    fun logThrowable(message: String?, throwable: Throwable?): Int {
        val result = defaultLog
        result.backend.logWarn(StringCodec.decode(byteArrayOf(), 221), message, throwable)
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun logFormattedPair(tag: String?, message: String?): Int {
        val result = defaultLog
        result.logFormatted(StringCodec.decode(byteArrayOf(), 233), tag, message)
        return 0
    }

    @JvmStatic
    fun getLoggerByName(name: String?): TaggedLog {
        return getOrCreateLogger(name)
    }

    @Deprecated("")
    @JvmStatic
    fun logFormattedInfo(tag: String?, message: String?): Int {
        defaultLog.logFormatted(StringCodec.decode(byteArrayOf(), 163), tag, message)
        return 0
    }

    /**
     * Formats the message with java.lang.String.format, then sends it with the throwable to the
     * backend's error call under an empty tag.
     */
    @JvmStatic
    fun logError(throwable: Throwable?, format: String, vararg args: Any?) {
        val result = defaultLog
        result.backend.logError("", java.lang.String.format(format, *args), throwable)
    }

    // Returns an empty string when any cause in the chain is an UnknownHostException.
    @JvmStatic
    fun stackTraceToString(throwable: Throwable?): String {
        if (throwable == null) {
            return ""
        }
        var cause: Throwable? = throwable
        while (cause != null) {
            if (cause is UnknownHostException) {
                return ""
            }
            cause = cause.cause
        }
        // Prints the full trace, causes included, into an in-memory buffer. The flush moves
        // PrintWriter's pending text into the StringWriter before it is read.
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        printWriter.flush()
        return stringWriter.toString()
    }

    @JvmStatic
    fun logInfo(message: String?) {
        defaultLog.info(message)
    }

    @JvmStatic
    @JvmOverloads
    fun logFormattedThrowable(tag: String?, message: String?, ex: Throwable? = null): Int {
        val result = defaultLog
        result.logFormatted(StringCodec.decode(byteArrayOf(), 154), tag, "$message\n$ex")
        return 0
    }

    @JvmStatic
    fun logWarn(message: String?) {
        defaultLog.warn(message)
    }

    @JvmStatic
    fun logError(message: String?) {
        defaultLog.error(message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        defaultLog.debugTagged("", message)
    }

    /**
     * Calling toString on a null message yields the text "null", so verbose never receives null.
     */
    @JvmStatic
    fun logVerbose(message: String?) {
        defaultLog.verbose(message.toString())
    }

    @JvmStatic
    fun log(message: String?) {
        defaultLog.info(message)
    }

    /**
     * A null tag becomes an empty string before reaching logInfo2.
     */
    @JvmStatic
    fun log(tag: String?, message: String?) {
        defaultLog.infoTagged(tag.orEmpty(), message)
    }

    /**
     * Returns the shared default logger, not a new one.
     */
    @JvmStatic
    fun createTaggedLog(): TaggedLog = defaultLog

    @JvmStatic
    fun forTag(tag: String?): TaggedLog = getOrCreateLogger(tag)

    @JvmStatic
    fun withTag(tag: String?): TaggedLog = getOrCreateLogger(tag)

    @JvmStatic
    fun info(message: String?) {
        defaultLog.info(message)
    }

    @JvmStatic
    fun debug(message: String) {
        defaultLog.debug(message)
    }

    @JvmStatic
    fun logWarning(message: String?) {
        defaultLog.warn(message)
    }

    /**
     * Sends the tag, message and throwable straight to the default backend's error call; a null
     * tag becomes empty.
     */
    @JvmStatic
    fun error(tag: String?, message: String?, throwable: Throwable?) {
        defaultLog.backend.logError(tag.orEmpty(), message, throwable)
    }
}
