/*
 * Routes an overlay action to one of two callbacks after logging it: CONFIRM_YES calls onConfirm,
 * CONFIRM_NO calls onCancel, both with true.
 */
package app.ads.splash

import app.feed.model.ResultConsumer
import app.ui.overlay.model.content.ActionType
import com.xc.tqh.StringDecoder

class ConfirmResultConsumer(private val onConfirm: ResultConsumer<Boolean>, private val onCancel: ResultConsumer<Boolean>) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val actionType = value as ActionType?
        PermissionHelper.logger.log(StringDecoder.decode(byteArrayOf(), 240) + actionType)
        // Null or any other action type is only logged and triggers neither callback.
        when (actionType) {
            ActionType.CONFIRM_YES -> onConfirm.accept(true)
            ActionType.CONFIRM_NO -> onCancel.accept(true)
            else -> {}
        }
    }
}
