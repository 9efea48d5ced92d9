/*
 * Holds a single LazyInstance that is created on the first read of instance.
 */
package app.util.lazy

import com.xc.text.StringDecoder

class LazyInstance {
    companion object {
        val instance: Lazy<LazyInstance> = lazy { LazyInstance() }

        init {
            StringDecoder.decode(byteArrayOf(), 12)
        }
    }
}
