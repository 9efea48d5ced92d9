package app.overlay.animation

import android.app.ActivityManager
import android.os.Handler
import android.os.Message

class TickHandler(private val state: LiveWallpaperService.WallpaperEngine) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (!state.mainBitmap.isRunning()) {
            state.memoryTickCount++
            if (state.memoryTickCount >= 10) {
                state.memoryTickCount = 0
                val memoryInfo = ActivityManager.MemoryInfo()
                state.activityManagerLazy.value.getMemoryInfo(memoryInfo)
                val usedPercent =
                    100 - (memoryInfo.availMem / (memoryInfo.totalMem * 1f) * 100).toInt()
                state.fadeAnimator.cancel()
                state.fadeAnimator.setIntValues(state.level, usedPercent)
                state.fadeAnimator.start()
            }
            state.applyLevelColors(state.level)

            state.waveOffset += state.scaleWidth(5f).toInt()
            if (state.waveOffset >= 4 * state.indicator.radius) {
                state.waveOffset = (state.waveOffset - 4 * state.indicator.radius).toInt()
            }

            state.drawFrame()

            if (!state.enabled) state.stopDrawingThread()
        }
        return true
    }
}
