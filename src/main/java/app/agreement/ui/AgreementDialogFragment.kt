/*
 * Shows a dialog with the service agreement and privacy texts, which cannot be dismissed by back
 * press or an outside touch. createBinding inflates the layout, keeps the binding in ctaButton and
 * attaches click listeners to the privacy and decline buttons. onActivityCreated then hands the
 * activity-scoped AgreementViewModel to the binding, has it build the texts, makes links in both
 * text views clickable and writes a log entry. Because ctaButton is lateinit, createBinding must
 * run before onActivityCreated.
 */
package app.agreement.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.util.ScreenUtils2
import app.ui.binding2.SessionLoader
import app.ui.dialog.rx.BaseDialogFragment
import app.util.codec.strings.core.TextDecoder
import app.util.log.core.LogHelper
import com.android.app.protocol.R
import com.xc.tqh.StringDecoder
import kotlin.math.roundToInt

/**
 * 服务协议对话框
 */
class AgreementDialogFragment : BaseDialogFragment() {

    /**
     * Inflated dialog_agreement binding, assigned in createBinding; reading it before that throws.
     */
    lateinit var ctaButton: SessionLoader
    /**
     * Scoped to the host activity, so this dialog shares one AgreementViewModel with anything else
     * in that activity; it is created on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AgreementViewModel::class.java)
    }

    /**
     * 86% of the screen width, rounded; for example, a 1080-pixel screen gives 928.8, which rounds
     * to 929.
     */
    override fun getDialogWidth() = (ScreenUtils2.screenWidth * 0.86f).roundToInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the dialog's own buttons can close it.
        this.isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, v: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to v.
        ctaButton = DataBindingUtil.inflate(inflater, R.layout.dialog_agreement, v, false)
        ctaButton.privacyButton.setOnClickListener(
            PrivacyClickListener(
                this
            )
        )
        ctaButton.declineButton.setOnClickListener(
            DeclineClickListener(
                this
            )
        )
        return ctaButton
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is set before loadTexts fills its LiveData.
        ctaButton.setViewModel(viewModel)

        // 先加载文本
        viewModel.loadTexts()
        // Without LinkMovementMethod, the ClickableSpans from buildSpannable are drawn but taps on
        // them are ignored.
        ctaButton.agreementText.movementMethod = LinkMovementMethod.getInstance()
        ctaButton.privacyText.movementMethod = LinkMovementMethod.getInstance()

        var tag =
            StringDecoder.decode(
                byteArrayOf(),
                238
            )
        var tag2 =
            TextDecoder.decode(byteArrayOf(), 79)
        LogHelper.log(byteArrayOf(), 131, tag2, tag)
    }

    companion object {



    }
}
