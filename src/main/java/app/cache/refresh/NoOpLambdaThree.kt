/*
 * Discards its KvRecord argument; SubscribeConsumer passes it as the onSuccess handler.
 */
package app.cache.refresh

import app.storage.task.KvRecord

internal object NoOpLambdaThree : (KvRecord) -> Unit {
    override fun invoke(p1: KvRecord) = Unit
}
