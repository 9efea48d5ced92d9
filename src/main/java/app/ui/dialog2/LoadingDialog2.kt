/*
 * A loading dialog whose window wraps its content and sits centered, showing an inflated layout
 * that holds a message text view. The message can be set before or after onCreate: setMessage
 * always stores it, and onCreate reapplies the stored value once the view exists.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.android.boykwgwa.zvaykwjoy.R

/**
 * Dialog with a centered layout and an optional message text.
 */
class LoadingDialog2 : Dialog {

    @JvmField
    var messageView: TextView? = null

    /**
     * Message shown in the dialog.
     */
    @JvmField
    var message: String? = null


    constructor(context: Context) : super(context, R.style.n2k) {
    }

    /**
     * Sets the message; the text view is hidden when it is empty.
     *
     * @param msg message text
     */
    fun setMessage(msg: String?) {
        this.message = msg
        if (messageView != null) {
            // Empty or null text hides the view rather than showing a blank line, and the old text
            // is left in place while it is hidden.
            var visibility = View.GONE
            if (!TextUtils.isEmpty(msg)) {
                messageView!!.setText(msg)
                visibility = View.VISIBLE
            }
            messageView!!.setVisibility(visibility)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = getWindow()
        if (window != null) {
            val attrs = window.attributes
            if (attrs != null) {
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
                attrs.width = WindowManager.LayoutParams.WRAP_CONTENT
                attrs.gravity = Gravity.CENTER
            }
        }

        var contentView = View.inflate(getContext(), R.layout.mwr, null)
        // Null until onCreate, so before then setMessage only stores the text.
        messageView = contentView.findViewById<TextView>(R.id.zok)

        var layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER

        setContentView(contentView, layoutParams)

        // Applies any message that was set before the content view existed.
        setMessage(message)
    }


}
