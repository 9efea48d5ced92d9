/*
 * On any throwable, posts an Error outcome to FeedStore's list LiveData, ignoring the throwable
 * itself.
 */
package app.cache.refresh

import app.lifecycle.binding.rx.Outcome
import com.xc.tqh.StringDecoder

val ErrorHandler = { _: Throwable ->
    FeedStore.listLiveData.value = Outcome.Error(StringDecoder.decode(byteArrayOf(), 141), null)
}
