package app.agreement.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A clickable span that runs [action] and draws its text without an underline. */
class NoUnderlineClickableSpan(private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
