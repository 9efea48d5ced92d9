/*
 * Refreshes the shared session with forceEmit set, then shows a toast through the context held by
 * the given ConfigStore.
 */
package app.info.ui

import app.lifecycle.await.showToast
import app.session.state.SessionManager
import com.xc.tqh.StringDecoder

suspend fun reportOnDelay(context: ConfigStore) {
    val sessionManager = SessionManager.getInstance()
    sessionManager.refreshSession(forceEmit = true)
    showToast(context.context, StringDecoder.decode(byteArrayOf(), 106))
}
