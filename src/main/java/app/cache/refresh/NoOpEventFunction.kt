package app.cache.refresh

import app.storage.task.KvRecord

/** Callback for a cache record that intentionally does nothing. */
internal object NoOpEventFunction : (KvRecord) -> Unit {
    override fun invoke(input: KvRecord) = Unit
}
