package app.weather.data.model.alert.warning.entity

class AlertInfo(private val text: String) {
    fun content(): String = text
}
