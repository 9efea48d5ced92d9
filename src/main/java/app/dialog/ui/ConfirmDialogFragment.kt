/*
 * Shows a confirm dialog that back-press and outside touches cannot cancel. It passes the user's
 * choice to the constructor callback, true for confirm and false for cancel. onCreateView inflates
 * the binding and attaches this fragment as the click listener on both buttons, so onClick can
 * only run after the binding exists. Creation, inflation and each button press also send a report.
 */
package app.dialog.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.sink.ReportProxy
import app.databinding.content.ConfirmBinding
import app.report.sender.ReportSender
import app.util.text.TextDecoder
import com.veltario.web.KeyListener
import com.android.client.app.R
import com.xc.tqh.StringDecoder

class ConfirmDialogFragment(val callback: (value: Boolean) -> Unit) : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConfirmBinding

    companion object {
        const val D_STYLE: Int = 0

        init {
            TextDecoder.decode(byteArrayOf(), 134)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReportSender.sendDefault()
        // D_STYLE is 0, the value of DialogFragment.STYLE_NORMAL, so only the theme resource
        // changes the look.
        setStyle(D_STYLE, R.style.dialog_theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmBinding.inflate(inflater, container, false)
        binding.cancelButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 158))
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(KeyListener())
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onClick(v: View?) {
        
            // Buttons are matched by reference against the binding, and clicks from any other view
            // do nothing.
            if (v == binding.cancelButton) {
                callback.invoke(false)
                // Unlike dismiss, this still works after the host has saved its state, where
                // dismiss would throw.
                dismissAllowingStateLoss()
                ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 76))
            } else if (v == binding.confirmButton) {
                callback.invoke(true)
                ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 27))
                dismissAllowingStateLoss()
            }
    }
    }
