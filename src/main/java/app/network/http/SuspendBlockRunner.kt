/*
 * Runs the block once per run call, printing and swallowing any Throwable, cancellation included.
 */
package app.network.http

class SuspendBlockRunner(
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        try {
            block.invoke()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
