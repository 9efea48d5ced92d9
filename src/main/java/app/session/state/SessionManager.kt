/*
 * Holds four app-wide observable values, each a private MutableStateFlow exposed read-only as a
 * StateFlow, so only this class can push new ApiResponse values while other code collects them.
 * Each flow starts from an ApiResponse built with no arguments, and one shared instance and
 * HolderFactory come from the companion object.
 */
package app.session.state

import app.crypto2.RemoteConfig
import app.crypto2.DisplayConfig
import app.crypto2.ReportData
import app.crypto2.SessionData
import app.session.state.HolderFactory
import app.telemetry.signing.model.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SessionManager private constructor() {
    val sessionData: StateFlow<ApiResponse<SessionData>>
        get() = _sessionData
    private val _sessionData: MutableStateFlow<ApiResponse<SessionData>> = MutableStateFlow<ApiResponse<SessionData>>(
            ApiResponse())

    val accountData: StateFlow<ApiResponse<RemoteConfig>>
        get() = _accountData
    private val _accountData: MutableStateFlow<ApiResponse<RemoteConfig>> = MutableStateFlow<ApiResponse<RemoteConfig>>(
            ApiResponse())

    val tokenData: StateFlow<ApiResponse<ReportData>>
        get() = _tokenData
    private val _tokenData: MutableStateFlow<ApiResponse<ReportData>> = MutableStateFlow<ApiResponse<ReportData>>(
            ApiResponse())

    val profileData: StateFlow<ApiResponse<DisplayConfig>>
        get() = _profileData
    private val _profileData: MutableStateFlow<ApiResponse<DisplayConfig>> = MutableStateFlow<ApiResponse<DisplayConfig>>(
            ApiResponse())
    companion object {
        // Built on first access; the private constructor makes this the sole instance, and lazy's
        // default synchronized mode keeps concurrent first calls from creating two.
        val Instance: SessionManager by lazy { SessionManager() }

        val holderFactory: HolderFactory by lazy { HolderFactory() }
    }
}
