/*
 * Takes a KvRecord and returns Unit without reading or changing it.
 */
package app.cache.refresh

import app.storage.task.KvRecord

internal object NoOpLambdaTwo : (KvRecord) -> Unit {
    override fun invoke(p1: KvRecord) = Unit
}
