package app.lottie

import app.menu.model2.SessionState
import com.xc.tqh.StringDecoder

class AnimationRegistry {
    private val handlers by lazy { mutableMapOf<Int, SessionState>() }

        fun register(handler: SessionState) {
            handlers[handler.type] = handler
        }

    companion object{
        private val instance by lazy { AnimationRegistry() }

        init {
            // Decoded value is not used
            StringDecoder.decode(byteArrayOf(), 64)
        }

        fun getInstance()= instance
    }
}
