/*
 * Confirm-button callback for VideoDialogFragment: calls the optional onDismiss hook first, sends
 * one paired report, then dismisses allowing state loss.
 */
package app.fontscale.dialog

import android.view.View
import app.cache.Reporter
import com.xc.tqh.StringDecoder

// 回调句柄直接关闭弹窗并上报一次埋点。
class ConfirmClickHandler(private val dialog: VideoDialogFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.onDismiss?.invoke()
        Reporter.sendPair(StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 17))
        dialog.dismissAllowingStateLoss()
    }
}
