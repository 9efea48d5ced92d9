package app.flow.errors

import app.network.api.ServiceHolder
import weather.api.ApiService

class SettingsHolder {
    @JvmField
    val settings: ApiService.Marker = ServiceHolder.AppConfig.AppConfigHolder.value.settings.value

    companion object {
        val instance: SettingsHolder by lazy {
            SettingsHolder()
        }
    }
}
