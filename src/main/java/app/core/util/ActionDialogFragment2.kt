/*
 * Turns a suspend action into a scope block that swallows failures.
 */
package app.core.util

import kotlinx.coroutines.CoroutineScope

// 包装协程任务：执行时捕获并打印异常
internal fun runAction(action: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        action()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
