/*
 * Click handler that sends one ReportSender event, sets result code -2 on the sheet and then
 * dismisses it, allowing state loss.
 */
package app.agreement.ui

import android.view.View
import app.cache2.ReportSender
import app.util.text.TextCodec
import com.xc.tqh.StringDecoder

internal class DismissClickListener(private val dialog: ConfirmSheetFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ConfirmSheetFragment.Companion
        ReportSender.report(
            TextCodec.decode(byteArrayOf(), 99),
            mapOf(StringDecoder.decode(byteArrayOf(), 247) to TextCodec.decode(byteArrayOf(), 87))
        )
        // The code -2 sets this path apart from the dismiss jobs, which set -1.
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
