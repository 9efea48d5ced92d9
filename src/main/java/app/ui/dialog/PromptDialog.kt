/*
 * Shows a fixed-size confirm/cancel prompt that can be left only through its two buttons. The base
 * dialog calls createBinding to inflate and wire it, and reads its pixel size from getDialogWidth
 * and getDialogHeight.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.splash.setThrottledClickListener
import app.binding.PromptBinding
import app.guard.values.helper.StringBuilderHelper
import app.lifecycle.util.AppContextHolder
import com.veltario.web.KeyListener as KeyBackListener
import app.ui.dialog.rx.BaseDialogFragment

class PromptDialog : BaseDialogFragment() {

    lateinit var binding: PromptBinding

    /**
     * These callbacks are optional. When one is null, its button only dismisses the dialog.
     */
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PromptBinding.inflate(inflater, container, false)
        binding.cancelButton.setThrottledClickListener {
            dismissAllowingStateLoss()
            onCancel?.invoke()
        }
        binding.confirmButton.setThrottledClickListener {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        // Blocking the back key and outside taps leaves the buttons as the only way out. If dialog
        // is still null at this point, these safe calls do nothing.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(KeyBackListener())
        return binding
    }


    override fun getDialogHeight(): Int {
        val resources = AppContextHolder.component.getContext().resources
        // Converts 265 dp to pixels and rounds to the nearest pixel. At density 2.0 this is 265 ×
        // 2 + 0.5 = 530.5, which truncates to 530.
        return (StringBuilderHelper.getDisplayMetrics(
            byteArrayOf(),
            202,
            resources
        ).density * 265f + 0.5f).toInt()
    }

    override fun getDialogWidth(): Int {
        val resources = AppContextHolder.component.getContext().resources
        return (StringBuilderHelper.getDisplayMetrics(
            byteArrayOf(),
            202,
            resources
        ).density * 311f + 0.5f).toInt()
    }
}
