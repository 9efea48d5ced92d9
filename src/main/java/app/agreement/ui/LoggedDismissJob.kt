/*
 * Suspending job for an AgreementDialogFragment that clears the ctaButton store, waits 500 ms,
 * reports one event, sets result code -1, saves a timestamp, refreshes PlatformFacade and
 * dismisses the dialog.
 */
package app.agreement.ui

import app.cache2.ReportSender
import app.mmkv.MmkvStore
import app.startup.proxy.AdViewModel as PlatformFacade
import app.storage.task.SharedPrefs
import app.util.text.TextCodec
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.delay

/** Like [DelayedDismissJob] but reports an analytics event before dismissing. */
internal class LoggedDismissJob(private val tracker: AgreementDialogFragment) {
    suspend fun run() {
        val session = tracker.ctaButton
        session.store.clear()
        delay(500L)
        val host = tracker
        AgreementDialogFragment.Companion
        // The report is sent after the delay and before the result code is set.
        ReportSender.report(StringDecoder.decode(byteArrayOf(), 45), mapOf(StringDecoder.decode(byteArrayOf(), 60) to StringDecoder.decode(byteArrayOf(), 198)))
        host.setResultCode(-1)
        // The time is read once, so MMKV and SharedPrefs receive the identical value.
        val timestamp = System.currentTimeMillis()
        MmkvStore.getInstance().setUserId(timestamp)
        SharedPrefs.putLong(TextCodec.decode(byteArrayOf(), 183), timestamp)
        PlatformFacade.refresh()
        host.dismissAllowingStateLoss()
    }
}
