package app.network.client.logging.config

import app.network.client.logging.BodyFormatter
import app.network.client.logging.LogLevel

class LoggingConfig {
    var enabled: Boolean = false
    var level: LogLevel = LogLevel.BASIC
    var maxEntries: Int = 0
    var formatter: BodyFormatter? = null
    var tag: String = ""
    var prefix: String = ""
    val headers: MutableMap<String, String> = HashMap()
}
