/*
 * Shared volatile state: setSeconds stores a value and sets running, while stop clears only the
 * flag and keeps seconds.
 */
package app.startup.init

object HeartbeatManager {

    @Volatile
    var seconds: Long = 0L
        private set

    @Volatile
    var running: Boolean = false
        private set

    @JvmStatic
    fun setSeconds(value: Long) {
        seconds = value
        running = true
    }

    @JvmStatic
    fun stop() {
        running = false
    }
}
