/*
 * Runnable that calls AppManager.initialize with its stored application, listener and path when
 * run.
 */
package app.cache2

import android.app.Application
import app.ads.sdk.host.SdkBridge

class DeferredInit(
    val app: Application,
    val listener: SdkBridge,
    val path: String,
) : Runnable {
    override fun run() {
        AppManager.initialize(app, listener, path)
    }
}
