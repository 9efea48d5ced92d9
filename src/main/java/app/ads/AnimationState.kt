/*
 * Holds one lazily created shared instance wrapping an insertion-ordered map.
 */
package app.ads

class AnimationState {
    private val entries by lazy { LinkedHashMap<Any, Any>() }

    companion object {
        val instance by lazy { AnimationState() }
    }
}
