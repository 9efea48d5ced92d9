package app.fragment.handlers2

import app.ads.callback.ResultCallback
import app.feed.model.ResultConsumer

/**
 * Consumer that sets up cancellation listener for permission dialog
 */
class BooleanResultConsumer(
    val viewModel: PermissionHost,
    val callback: ResultCallback
) : ResultConsumer<Any> {
    override fun accept(b: Any) {
        viewModel.setOnCancelListener(ActionDialogFragment(callback))
    }
}
