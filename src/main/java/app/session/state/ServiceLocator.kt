/*
 * Lazily created singleton whose fetch returns the stored remote-config response or null; the
 * field is volatile so every thread reads the latest write.
 */
package app.session.state

import app.crypto2.RemoteConfig
import app.telemetry.signing.model.ApiResponse

class ServiceLocator private constructor() {
    @Volatile
    private var response: ApiResponse<RemoteConfig>? = null

    fun fetch(): ApiResponse<RemoteConfig>? = response

    companion object {
        private val instance: ServiceLocator by lazy { ServiceLocator() }

        fun current(): ServiceLocator = instance
    }
}
