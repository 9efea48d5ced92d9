/*
 * Ignores the throwable it receives and sets FeedStore.itemLiveData to an Outcome.Error with a
 * decoded message.
 */
package app.cache.refresh

import app.lifecycle.binding.rx.Outcome
import app.support.codec.text.bytes.ByteStrings

object ErrorStateSetter : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        FeedStore.itemLiveData.setValue(Outcome.Error(ByteStrings.decode(byteArrayOf(), 63), null))
    }
}
