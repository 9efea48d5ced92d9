/*
 * Callable that returns, on every call, the fixed Long given at construction.
 */
package ads.config

import java.util.concurrent.Callable

class LongDefault(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
