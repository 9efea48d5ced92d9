/*
 * Looks up a KvRecord by key in CacheStore when a Maybe is subscribed, and emits it if found or
 * completes empty if not.
 */
package app.storage.task

import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe

class FindEntityOnSubscribe(val key:String) : MaybeOnSubscribe<KvRecord> {


    override fun subscribe(emitter: MaybeEmitter<KvRecord>) {
         val record :KvRecord? = CacheStore.getEntry(key)
        // Nothing is signalled if the subscriber disposed during the lookup.
        if (!emitter.isDisposed) {
            if (record != null) {
                emitter.onSuccess(record)
            } else {
                emitter.onComplete()
            }
        }
    }
}
