package app.core.base.common.lifecycle.ui.ext

import app.core.args.ArgumentStore

@Suppress("UNCHECKED_CAST")
fun <T> ArgumentStore.fromCache(key: String): T? = get(key) as? T
