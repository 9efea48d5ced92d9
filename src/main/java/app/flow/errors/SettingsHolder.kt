package app.flow.errors

import app.network.api.ServiceHolder
import weather.api2.Marker

class SettingsHolder {
    @JvmField
    val settings: Marker = ServiceHolder.AppConfig.AppConfigHolder.value.settings.value

    companion object {
        val instance: SettingsHolder by lazy {
            SettingsHolder()
        }
    }
}
