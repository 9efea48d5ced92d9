/*
 * Looks up key in the store and casts the result to T. Because T is erased, the cast is not
 * checked at this point.
 */
package app.core.base.common.lifecycle.ui.ext

import app.lifecycle.store.ArgumentStore

@Suppress("UNCHECKED_CAST")
fun <T> ArgumentStore.fromCache(key: Any): T? = get(key) as? T
