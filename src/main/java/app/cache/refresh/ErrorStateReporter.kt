/*
 * Replaces FeedStore.resultLiveData with an Error outcome built from a fixed decoded message,
 * ignoring the thrown exception.
 */
package app.cache.refresh

import app.core.text.StringCipher
import app.lifecycle.binding.rx.Outcome

object ErrorStateReporter : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        FeedStore.resultLiveData.value = Outcome.Error(StringCipher.decode(byteArrayOf(), 13), null)
    }
}
