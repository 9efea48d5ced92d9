/*
 * Handles the return from the usage-access settings screen for StartupFragment. It ignores the
 * returned result and checks usage access again. If access is granted, it starts monitoring on the
 * fragment's TrafficViewModel. Otherwise it shows a toast.
 */
package app.result.callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.core.text.codec.impl.TextDecoder
import app.ledger.cache.NetworkUsage
import app.stats.viewmodel.TrafficViewModel
import ui.toast.ToastUtil

class PermissionResultListener(private val fragment: StartupFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val ctx = fragment.requireContext()
        // The grant is re-checked directly because the returned result carries no permission
        // state.
        if (NetworkUsage.isUsageAccessGranted(ctx)) {
            (fragment.mModel as TrafficViewModel).startMonitoring()
        } else {
            ToastUtil.show(TextDecoder.decode(byteArrayOf(), 201))
        }
    }
}
