package app.ui.click2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.startup.proxy.AdViewModel as PlatformFacade
import app.databinding7.DialogOptionsBinding
import app.ads.sdk.ui.databinding.DialogOptionsBindingImpl
import app.info.ui.reportOnDelay
import kotlinx.coroutines.launch

class ClickHandler(
    val target: ClickTarget,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val target: DialogOptionsBinding = target as DialogOptionsBindingImpl
        // 2 starts the report in the view model's scope, 1 releases the platform delegate
        when (action) {
            2 -> target.viewModel?.let { state ->
                state.viewModelScope.launch {
                    reportOnDelay(state)
                }

            } ?: Unit

            1 -> target.viewModel?.let { state ->
                PlatformFacade.delegate?.release()

            } ?: Unit
        }
    }

    /**
     * Implemented by the binding that receives the clicks
     */
    interface ClickTarget
}
