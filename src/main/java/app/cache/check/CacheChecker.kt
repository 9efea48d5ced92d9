package app.cache.check

import app.ads.AnimationState

abstract class CacheChecker {
    private val managerHolder: Lazy<AnimationState> = lazy { AnimationState.MessageNotifier.provideManager() }
    val manager: AnimationState get() = managerHolder.value

    /** An entry stays fresh for three minutes after it was last shown. */
    fun isFresh(instanceId: Int): Boolean {
        val entry = manager.getEntry(instanceId)
        return entry != null && System.currentTimeMillis() - entry.lastShowTime < 180_000
    }
}
