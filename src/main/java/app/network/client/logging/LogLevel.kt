/*
 * Logging levels in rising detail; the interceptor compares them by this declaration order.
 */
package app.network.client.logging

enum class LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
