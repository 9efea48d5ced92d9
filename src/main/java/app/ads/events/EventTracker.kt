/*
 * Lazily created singleton holding a flag that starts false. Loading the companion runs one decode
 * call whose result is discarded.
 */
package app.ads.events

import app.common.text.codec.YumeDecryptHandler
import java.util.concurrent.atomic.AtomicBoolean

class EventTracker private constructor() {
    @JvmField
    val initialized = AtomicBoolean(false)

    companion object {
        val instance: EventTracker by lazy { EventTracker() }

        init {
            YumeDecryptHandler.decrypt(byteArrayOf(), 173)
        }
    }
}
