package app.network.client.logging.config

import app.network.client.logging.BodyFormatter
import app.network.client.logging.LogLevel

class LoggingConfig {
<<<<<<< HEAD
    var enabled: Boolean = false
    var level: LogLevel = LogLevel.BASIC
    var maxEntries: Int = 0
    var formatter: BodyFormatter? = null
    var tag: String = ""
    var prefix: String = ""
    val headers: MutableMap<String, String> = HashMap()
=======
    var enabled = false
    var level = LogLevel.BASIC
    var maxEntries = 0
    var formatter = BodyFormatter()
    var tag = ""
    var prefix = ""
    val headers = LinkedHashMap<String, String>()
>>>>>>> main
}
