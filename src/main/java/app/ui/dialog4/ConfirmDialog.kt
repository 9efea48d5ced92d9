/*
 * Shows a two-button dialog that createBinding builds. Each button gets a listener that hands a
 * DialogInterface button code to setResult and then dismisses the dialog. The height follows the
 * screen width, not the content.
 */
package app.ui.dialog4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.animation.AdViewModel
import app.lifecycle.util.ScreenUtils2
import app.ui.binding3.DialogBinding
import app.ui.dialog.rx.BaseDialogFragment
import kotlin.math.roundToInt

class ConfirmDialog : BaseDialogFragment() {
    private val viewModel: AdViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdViewModel::class.java)
    }

    lateinit var binding: DialogBinding


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DialogBinding.inflate(inflater, container, false)
        // Stored in the lateinit field so later code can reach the views; reading the field before
        // createBinding runs throws.
        this.binding = binding

        with(binding) {
            confirmButton.setOnClickListener(ConfirmClickListener(this@ConfirmDialog))
            cancelButton.setOnClickListener(CancelClickListener(this@ConfirmDialog))
        }

        return binding
    }

    companion object {
    }

    override fun getDialogHeight(): Int {
        // The height is 87% of the screen width, rounded: a width of 1080 gives 939.6, which
        // becomes 940.
        return (ScreenUtils2.screenWidth * 0.87f).roundToInt()
    }

}
