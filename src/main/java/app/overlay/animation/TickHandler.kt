/*
 * Drives the idle animation on each handler message while touchThread is not running. Every tenth
 * tick it samples memory use and animates level toward it. On every tick it advances a wrapping
 * offset and redraws.
 */
package app.overlay.animation

import android.app.ActivityManager
import android.os.Handler
import android.os.Message

class TickHandler(private val state: LiveWallpaperService.WallpaperEngine) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (!state.touchThread.isRunning()) {
            state.memoryTickCount++
            if (state.memoryTickCount >= 10) {
                state.memoryTickCount = 0
                val memoryInfo = ActivityManager.MemoryInfo()
                state.activityManager.getMemoryInfo(memoryInfo)
                // Example: availMem 1.5 GB of 4 GB gives 37.5, truncated to 37, so usedPercent is
                // 63.
                val usedPercent =
                    100 - (memoryInfo.availMem / (memoryInfo.totalMem * 1f) * 100).toInt()
                // The running animation is cancelled first so that it restarts from the current
                // level.
                state.quickThread.cancel()
                state.quickThread.setIntValues(state.level, usedPercent)
                state.quickThread.start()
            }
            state.updateColor(state.level)

            state.offset += state.scaleWidth(5f).toInt()
            // Example: with radius 100 and a scaled step of 5, an offset of 398 becomes 403 and
            // then wraps to 3.
            if (state.offset >= 4 * state.circleArea.radius) {
                state.offset = (state.offset - 4 * state.circleArea.radius).toInt()
            }

            state.drawCurrentFrame()

            if (!state.enabled) state.stopDrawingThread()
        }
        return true
    }
}
