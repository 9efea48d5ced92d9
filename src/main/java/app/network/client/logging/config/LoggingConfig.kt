/*
 * Mutable settings the interceptor reads on each request. Logging starts disabled, at BASIC, with
 * no extra headers.
 */
package app.network.client.logging.config

import app.network.client.logging.BodyFormatter
import app.network.client.logging.LogLevel

class LoggingConfig {
    var enabled = false
    var level = LogLevel.BASIC
    var maxEntries = 0
    var formatter = BodyFormatter()
    var tag = ""
    var prefix = ""
    val headers = LinkedHashMap<String, String>()
}
