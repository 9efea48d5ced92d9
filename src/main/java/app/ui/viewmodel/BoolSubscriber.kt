/*
 * Saves one boolean setting to the reactive cache store and writes a log line once the store
 * confirms the write.
 */
package app.ui.viewmodel

import app.codec.StringCipher
import app.log.Log2
import app.storage.task.CacheStore
import app.ui.mvvm.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class BoolSubscriber : BaseViewModel() {
    fun setEnabled(enabled: Boolean) {
        // The key and the log text both come from StringCipher.decode; only the success callback
        // is given.
        CacheStore.rxStore.putBoolean(StringCipher.decode(byteArrayOf(), 208), enabled)
            .subscribeBy(onSuccess = { rec ->
                Log2.log(StringCipher.decode(byteArrayOf(), 54))
            })
    }
}
