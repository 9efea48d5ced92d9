package app.databinding.mapper2

import app.dynamicfeature.install.ActionFlags
import app.log.Log2
import app.storage.task.KvRecord
import app.util.codec.core.impl.ByteStringDecoder

internal class ActionHandler(
    private val enabled: Boolean,
) : (KvRecord) -> Unit {
    override operator fun invoke(record: KvRecord) {
        Log2.logVerbose(ByteStringDecoder.decode(byteArrayOf(), 102) + enabled)
        ActionFlags.enabled = enabled
    }
}
