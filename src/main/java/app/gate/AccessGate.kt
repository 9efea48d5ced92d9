/*
 * Holds one shared gate that picks its FlagChecker lazily, on first access, from the debug flag,
 * and keeps that choice for the process.
 */
package app.gate

import app.gate.provider.FlagChecker
import app.gate.provider.NoOpAccess
import app.gate.provider.ProviderAccess
import app.core.util.DebugMode as DebugFlags
import app.util.text.codec.bytes.ByteStrings

class AccessGate private constructor() {

    companion object {
        @JvmStatic
        val instance by lazy { AccessGate() }

        init {
            // Its result is discarded; the call runs once, when the companion is initialized.
            ByteStrings.decode(byteArrayOf(), 127)
        }
    }

    // The content provider is only queried when the debug flag is set.
    val provider: FlagChecker by lazy {
        if (DebugFlags.isEnabled()) {
            ProviderAccess()
        } else {
            NoOpAccess()
        }
    }
}
