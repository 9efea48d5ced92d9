/*
 * Singleton callback whose invocation does nothing, for places needing a no-argument function.
 */
package app.list.adapter

object NoOpAction: () -> Unit {
    override fun invoke() {
        // 空实现，不做任何事
    }
}
