/*
 * Reacts to a new toggle state by logging it and, when ValueMatcher accepts that state, loading a
 * cached value whose success result is delivered on the main thread to an AdViewModel built around
 * the home view model.
 */
package app.home.viewmodel

import app.storage.task.CacheStore
import app.log.Log2
import app.security.checks.compare.impl.ValueMatcher
import app.security.strings.cipher.impl.StringCipher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class ToggleObserver(
    val conf: HomeViewModel
) : Function1<Boolean?, kotlin.Unit> {
    override fun invoke(newState: Boolean?) {
        Log2.logVerbose(StringCipher.decode(byteArrayOf(), 73) + newState)
        if (ValueMatcher.matches(byteArrayOf(35, 87), 61, newState)) {
            CacheStore.rxStore.load(StringCipher.decode(byteArrayOf(), 128), false)
                .observeOn(AndroidSchedulers.mainThread())
                .`subscribeBy`(onSuccess = AdViewModel(conf))
        }
    }
}
