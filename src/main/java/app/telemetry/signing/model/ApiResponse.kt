/*
 * Carries a status code, a message and an optional payload. Success means code equals 200 exactly.
 */
package app.telemetry.signing.model

class ApiResponse<T>(var code: Int = 0, var message: String = "") {

    /**
     * Stays null until assigned, so hasData is false on a fresh instance.
     */
    var data: T? = null

    fun isSuccess(): Boolean = code == 200

    fun hasData(): Boolean = data != null
}
