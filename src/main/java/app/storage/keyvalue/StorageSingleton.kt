/*
 * Holds one lazily built StorageSingleton, created under a lock so concurrent first accesses share
 * an instance.
 */
package app.storage.keyvalue

import com.xc.tqh.StringDecoder

class StorageSingleton {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 237)
        }

        val instance: StorageSingleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            StorageSingleton()
        }

    }
}
