/*
 * Lazily creates one shared instance whose settings are read once, at construction, from
 * ServiceHolder's API.
 */
package app.flow.errors

import app.network.api.ServiceHolder
import weather.api2.Marker

class SettingsHolder {
    @JvmField
    val settings: Marker = ServiceHolder.instanceLazy.value.apiLazy.value

    companion object {
        val instance: SettingsHolder by lazy {
            SettingsHolder()
        }
    }
}
