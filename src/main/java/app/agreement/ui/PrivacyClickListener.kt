package app.agreement.ui

import android.app.Activity
import android.view.View
import app.cache2.ReportSender
import app.mmkv.MmkvStore
import app.startup.proxy.AdViewModel as PlatformFacade
import app.storage.task.SharedPrefs
import app.util.text.TextCodec
import com.xc.tqh.StringDecoder

/** Accept: reports, stores the time of consent and dismisses the agreement dialog. */
internal class PrivacyClickListener(private val dialog: AgreementDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ReportSender.report(StringDecoder.decode(byteArrayOf(), 45), mapOf(StringDecoder.decode(byteArrayOf(), 60) to StringDecoder.decode(byteArrayOf(), 198)))
        dialog.setResult(Activity.RESULT_OK)
        val timestamp = System.currentTimeMillis()
        MmkvStore.getInstance().setUserId(timestamp)
        SharedPrefs.putLong(TextCodec.decode(byteArrayOf(), 183), timestamp)
        PlatformFacade.refresh()
        dialog.dismissAllowingStateLoss()
    }
}
