/*
 * Singleton no-argument function that does nothing, usable wherever a () -> Unit callback is
 * required.
 */
package app.cache2

object UnitFactory : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
