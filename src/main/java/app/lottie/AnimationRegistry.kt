/*
 * Holds a lazily created shared registry, reached through getInstance, that maps each SessionState
 * type to a handler.
 */
package app.lottie

import app.menu.model2.SessionState
import com.xc.tqh.StringDecoder

class AnimationRegistry {
    val handlers = lazy { mutableMapOf<Int, SessionState>() }

        fun register(handler: SessionState) {
            // A later handler with the same type replaces the earlier one.
            handlers.value[handler.type] = handler
        }

    companion object{
        private val shared by lazy { AnimationRegistry() }

        init {
            // Decoded value is not used
            StringDecoder.decode(byteArrayOf(), 64)
        }

        fun getInstance()= shared
    }
}
