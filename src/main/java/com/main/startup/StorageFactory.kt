package com.main.startup

import lib.codec.text.bytes.xor.StringEncoder
import app.log.Log2

/** Factory passed to [lazy] for the `storage` property of [StartupInitializer]. */
object StorageFactory : () -> Log2.TaggedLog {
    override fun invoke(): Log2.TaggedLog =
        Log2.getOrCreateLogger(
            StringEncoder.decode(byteArrayOf(), 149)
        )
}
