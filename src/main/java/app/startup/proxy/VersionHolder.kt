package app.startup.proxy

import app.feature.web.core.proxy.listener.ToggleListener
import app.text.TextDecoder

/**
 * Lazily created singleton holding the provider, its configuration and the fallback version.
 */
class VersionHolder internal constructor() {

    var provider: ToggleListener? = null
    var config: ProviderConfig? = null
    var fallbackVersion: String = TextDecoder.decode(byteArrayOf(), 91)

    val resolvedVersion: String
        get() = config?.versionSupplier?.call() ?: fallbackVersion

    companion object {
        private val lazyInstance = lazy { VersionHolder() }

        val instance: VersionHolder
            get() = lazyInstance.value
    }
}
