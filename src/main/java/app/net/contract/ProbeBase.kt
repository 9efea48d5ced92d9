/*
 * Detector base with a suspending check and a report step; priority is 0 unless overridden.
 */
package app.net.contract

abstract class ProbeBase {

    abstract val type: String

    open val priority: Int = 0

    abstract suspend fun isDetected(): Boolean

    abstract fun report()
}
