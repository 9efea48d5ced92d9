/*
 * Registers the closeable so that it is closed when the ViewModel is cleared.
 */
package androidx.lifecycle

import java.io.Closeable

fun bindRxLifecycleTrigger(viewModel: ViewModel, closeable: Closeable) {
    viewModel.addCloseable(closeable)
}
