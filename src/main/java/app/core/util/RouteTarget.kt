/*
 * Holds one app-wide main-thread CoroutineScope, created on first access.
 */
package app.core.util

import kotlinx.coroutines.MainScope

/**
 * 延迟创建的主线程协程作用域
 */
object RouteTarget {
    val mainScope by lazy { MainScope() }
}
