/*
 * Callable that returns, on every call, the fixed Int given at construction.
 */
package ads.config

import java.util.concurrent.Callable

class IntDefault(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
