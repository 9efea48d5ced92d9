/*
 * A no-op callback that accepts a KvRecord and discards it.
 */
package app.cache.refresh

import app.storage.task.KvRecord

val EmptyResultHandler = { _: KvRecord -> }
