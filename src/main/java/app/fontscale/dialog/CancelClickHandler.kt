/*
 * Click callback for VideoDialogFragment: runs its optional onDismiss hook, reports one paired
 * event, then dismisses even after state is saved.
 */
package app.fontscale.dialog

import android.view.View
import app.cache.Reporter
import app.strings.codec.StringCodec

// 回调句柄直接关闭弹窗并上报一次埋点。
class CancelClickHandler(private val dialog: VideoDialogFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.onDismiss?.invoke()
        Reporter.sendPair(StringCodec.decode(byteArrayOf(), 131), StringCodec.decode(byteArrayOf(), 89))
        dialog.dismissAllowingStateLoss()
    }
}
