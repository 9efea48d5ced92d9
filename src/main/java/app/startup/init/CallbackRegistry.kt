/*
 * Holds actions in insertion order and skips any action already equal to a stored one;
 * unregistering removes the first match and does nothing if none is held.
 */
package app.startup.init

/** Keeps registered actions, each at most once. */
object CallbackRegistry {

    @JvmField
    val callbacks: ArrayList<RegisteredAction> = ArrayList()

    @JvmStatic
    fun register(action: RegisteredAction) {

        if (!callbacks.contains(action)) {

            callbacks.add(action)
        }
    }

    @JvmStatic
    fun unregister(action: RegisteredAction) {
        callbacks.remove(action)
    }
}
