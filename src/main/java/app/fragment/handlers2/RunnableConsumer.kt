/*
 * Runs the action for any Boolean result, true or false. Any other value throws at the cast first.
 */
package app.fragment.handlers2

import app.feed.model.ResultConsumer

class RunnableConsumer(
    private val action: Runnable,
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val boolean = value as Boolean
        action.run()
    }
}
