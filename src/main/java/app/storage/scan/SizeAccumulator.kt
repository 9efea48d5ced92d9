/*
 * Adds each long value it receives to a running total held in a LongRef owned by the caller.
 */
package app.storage.scan

import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class SizeAccumulator(val size: Ref.LongRef) : Consumer<Long> {
    override fun accept(fileSize: Long) {
        size.element += fileSize
    }
}
