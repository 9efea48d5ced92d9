/*
 * Stops HeartbeatManager when invoked and removes nothing from CallbackRegistry.
 */
package app.startup.init

object UnregisterAction : () -> Unit {

    override fun invoke() {
        HeartbeatManager.stop()
    }
}
