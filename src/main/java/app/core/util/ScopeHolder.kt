/*
 * Holds one MainScope, created on first access of the Lazy; Java callers see the Lazy itself
 * through @JvmField.
 */
package app.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object ScopeHolder {

    @JvmField
    val mainScope: Lazy<CoroutineScope> = lazy { MainScope() }
}
