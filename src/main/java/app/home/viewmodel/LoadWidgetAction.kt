/*
 * Logs a possibly null string. Only when that string is null or empty, it writes a text entry
 * through CacheStore and then hands the result to PinWidgetAction on the main thread.
 */
package app.home.viewmodel

import android.content.Context
import app.log.Log2 as Logger
import app.storage.task.CacheStore
import app.storage.task.PutTextTask
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadWidgetAction(
    private val owner: HomeViewModel,
    private val context: Context,
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 112) + p1)
        // A non-empty value ends the call after logging, so nothing is stored or pinned.
        if (p1.isNullOrEmpty()) {
            // Write the entry on the store's scheduler, then request the widget pin on the main thread
            val store = CacheStore
            Single.fromCallable(
                PutTextTask(StringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 91))
            )
                .subscribeOn(store.rxStore.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = PinWidgetAction(owner, context))
        }
    }
}
