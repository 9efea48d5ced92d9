/*
 * Error callback for the prompt dialog that shows a toast and logs the time since startTime. For
 * type 1001 only, it also stores an argument and navigates to a route. In every case it then emits
 * result -2 through the presenter if one exists, dismisses the dialog and sends a report.
 */
package app.dialog.actions

import app.ads.splash.RouteNavigator
import app.analytics.sink.ReportProxy
import app.log.Log2
import app.lifecycle.store.ArgumentStore
import app.lifecycle.await.showFragmentToast
import app.strings.codec.ByteStrings
import com.xc.tqh.StringDecoder

class ErrorDismissLambda(
    private val fragment: PromptDialogFragment,
    private val startTime: Long,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        showFragmentToast(fragment, ByteStrings.decode(byteArrayOf(), 171))
        // The elapsed milliseconds are appended to the decoded text. For example, a startTime of
        // 1000 and a current time of 1750 add 750.
        Log2.getOrCreateLogger(
            StringDecoder.decode(
                byteArrayOf(),
                9
            )).write(StringDecoder.decode(byteArrayOf(), 64) + ( System.currentTimeMillis() - startTime)
        )
        if (fragment.type == 1001) {
            ArgumentStore.getInstance().put(
                StringDecoder.decode(byteArrayOf(), 61),
                ByteStrings.decode(byteArrayOf(), 180)
            )
            RouteNavigator.navigate(fragment.requireContext(), ByteStrings.decode(byteArrayOf(), 195))
        }
        // The ?. operator skips emitting when presenter is null, but dismissal and reporting still
        // run.
        fragment.presenter?.emitResult(-2)
        fragment.dismissAllowingStateLoss()
        ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 189))
    }
}
