/*
 * Shows a non-cancelable dialog backed by an AgreementViewModel that is shared with the host
 * activity. createBinding inflates the layout and wires the two buttons to listener objects that
 * hold this fragment. onActivityCreated then attaches the view model, loads its texts, makes links
 * in two text views tappable, and passes two decoded strings to a text helper. The width is a
 * fixed share of the screen width.
 */
package app.agreement.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.common.ValueUtils
import app.lifecycle.util.ScreenUtils2
import app.ui.binding2.ActivityMainBinding
import app.ui.dialog.rx.BaseDialogFragment
import com.android.mainapp.resources.R
import com.xc.text.StringDecoder
import kotlin.math.roundToInt

class InfoDialogFragment : BaseDialogFragment() {

    lateinit var binding: ActivityMainBinding

    /**
     * Scoped to the host activity, so fragments of that activity share one instance; first access
     * needs the fragment attached, since requireActivity throws otherwise.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        )[AgreementViewModel::class.java]
    }

    /**
     * Sets the lateinit binding that onActivityCreated reads, so this must run first.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.est, container, false)
        binding.actionButton.setOnClickListener(ActionButtonClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.loadTexts()
        // Without LinkMovementMethod, clickable spans in these texts would not respond to taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.statusText.movementMethod = LinkMovementMethod.getInstance()

        val value = StringDecoder.decode(
            byteArrayOf(),
            224
        )
        val text = StringDecoder.decode(byteArrayOf(), 102)
        // Hand the two decoded strings to the text helper together with its own encoded data.
        ValueUtils.StringBuilderHelper.TextAppender.buildText(
            byteArrayOf(),
            152,
            text,
            value
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog will not dismiss it.
        isCancelable = false
    }

    override fun getDialogWidth(): Int {
        // For example, a screen width of 1080 gives 928.8, which rounds to 929.
        return (ScreenUtils2.screenWidth * 0.86f).roundToInt()
    }

    companion object
}
