/*
 * A second singleton callback that likewise does nothing when invoked.
 */
package app.list.adapter

object NoOpAction2: () -> Unit {
    override fun invoke() {
        // 空实现，不做任何事
    }
}
