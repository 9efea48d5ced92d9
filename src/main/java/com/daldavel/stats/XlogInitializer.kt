/*
 * Startup task that, in debug runs only, configures xlog to write files under a folder in the
 * app's cache and attaches a native logger to AppLogger. All the setup happens in attach. Of the
 * other hooks, only onPostCreate does anything: it logs one message and closes the appender, so
 * the files only receive output written between these two calls.
 */
package com.daldavel.stats

import android.app.Application
import android.content.Context
import app.feed.model.SingleEventObserver
import app.autosize.lifecycle.ActivityTracker
import app.logging.LogUtil as AppLog
import app.logging.AppLogger
import app.core.startup.StartupTask
import app.core.startup.StartupPriority as TaskPriority
import app.core.util.AppHolder
import app.core.util.LogLevel
import app.core.platform.log.NativeLogger
import app.support.text.codec.strings.TextDecoder
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.xc.tqh.StringDecoder
import java.io.File

internal class XlogInitializer : StartupTask {
    override fun getPriority(): Int =
        TaskPriority.Levels.LOGGING

    override fun setup(application: Application, debug: Boolean) {

    }

    override fun onCreate(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun attach(application: Application, context: Context, debug: Boolean) {
        // Non-debug runs skip all of this, so no appender is opened and the native logger is never
        // assigned.
        if (!debug) return
        val nativeLogger = NativeLogger()
        val logConfig = Xlog.XLogConfig()
        val appContext = AppHolder.getContext()
        val externalCacheDir = appContext.externalCacheDir
        // externalCacheDir is null when shared storage is unavailable, which is why the internal
        // cache is used as the fallback.
        val cache = externalCacheDir ?: appContext.cacheDir
        val logDir = File(cache, TextDecoder.decode(byteArrayOf(), 113))
        val appLogger = AppLogger.instance
        val tag = appLogger.tag

        // 初始化日志
        // 写日志的模式(同步or异步)
        logConfig.mode = 0

        logConfig.logdir = logDir.absolutePath
        // Log file names begin with the logger's tag.
        logConfig.nameprefix = tag

        // 压缩模式
        logConfig.compressmode = 0

        // 压缩level
        logConfig.compresslevel = 0

        // 增量日志所在目录
        logConfig.cachedir = ""

        logConfig.cachedays = 0

        // 日志级别
        logConfig.level = 0

        // 日志最长保留 7 天
        Xlog().apply {
            setMaxAliveTime(0, 10080 * 60L)
        }.let(Log::setLogImp)

        // Console echo follows AppLogger.enabled and is set separately from the file appender.
        Log.setConsoleLogOpen(appLogger.enabled)

        Log.appenderOpen(logConfig.level, logConfig.mode, logConfig.cachedir, logConfig.logdir, logConfig.nameprefix, logConfig.cachedays)

        ActivityTracker.instance.foreground.observeForever(SingleEventObserver { })

        // Assigned last, after the appender is open.
        appLogger.nativeLogger = nativeLogger
    }

    override fun onPostCreate(application: Application) {

        AppLog.log(LogLevel.INFO, StringDecoder.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 158))

        Log.appenderClose()
    }

    companion object {
        init {
            // 类加载时调用解码器，结果不使用
            TextDecoder.decode(byteArrayOf(), 230)
        }
    }
}
