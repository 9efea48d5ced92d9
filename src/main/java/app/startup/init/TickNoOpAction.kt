/*
 * Evaluates HeartbeatManager without calling anything on it and ignores the Long.
 */
package app.startup.init

object TickNoOpAction : (Long) -> Unit {

    override fun invoke(p: Long) {
        HeartbeatManager
    }
}
