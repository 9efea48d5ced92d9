/*
 * Turns ad lifecycle callbacks from AdRegistry into state changes. Each callback logs, under
 * logTag, the milliseconds since the handler was created and then calls dispatchState with a
 * matching value. Shown maps to FINISHED, opened to RESUMED, closed to DESTROYED, failed and
 * moveToState to ERROR, timeout to FAILED, and reports to STOPPED. The two report paths skip their
 * dispatch while errorFlag is set, so a report after an error leaves the state unchanged.
 */
package app.state.dispatch

import app.ad.provider.splash.SplashProvider
import app.ads.holder.ActivityInfo2
import app.logging.log
import app.util.strings.DecodedAppender
import app.util.text.TextDecoder
import com.xc.tqh.StringDecoder
import ad.layer.AdAgent
import ad.layer.AdEventData
import ad.layer.AdRegistry

internal open class TaskStateLogger(val label: String) : BaseStateHandler(), AdRegistry.AdListener {

    /**
     * Built once per instance from a decoded prefix, the label and a closing bracket, so each log
     * line shows which instance wrote it.
     */
    val logTag: String = StringDecoder.decode(byteArrayOf(), 75) + label + "]"

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onAdShown(request: AdAgent) {
        val elapsed = elapsedMillis()
        SplashProvider.INSTANCE.log(
            logTag,
            DecodedAppender.appendAndJoin(
                byteArrayOf(), 20,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 227)).append(elapsed)
            )
        )
        dispatchState(ActivityInfo2.FINISHED)
    }

    override fun onAdOpened(request: AdAgent) {
        val elapsed = elapsedMillis()
        SplashProvider.INSTANCE.log(
            logTag,
            DecodedAppender.appendAndBuild(
                byteArrayOf(), 97,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 241)).append(elapsed)
            )
        )
        dispatchState(ActivityInfo2.RESUMED)
    }

    override fun onAdClosed(request: AdAgent) {
        val elapsed = elapsedMillis()
        SplashProvider.INSTANCE.log(
            logTag,
            DecodedAppender.appendAndJoin(
                byteArrayOf(), 166,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 237)).append(elapsed)
            )
        )
        dispatchState(ActivityInfo2.DESTROYED)
    }

    override fun onAdFailed(request: AdAgent) {
        val elapsed = elapsedMillis()
        SplashProvider.INSTANCE.log(
            logTag,
            DecodedAppender.appendAndJoin(
                byteArrayOf(), 108,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 93)).append(elapsed)
            )
        )
        dispatchState(ActivityInfo2.ERROR)
    }

    override fun onAdReported(request: AdAgent, reportData: AdEventData?) {
        val elapsed = elapsedMillis()
        // reportData may be null; string concatenation then logs the text null in place of the
        // payload instead of throwing.
        val payload = reportData?.toJson()
        SplashProvider.INSTANCE.log(
            logTag,
            TextDecoder.decode(byteArrayOf(), 211) + elapsed + StringDecoder.decode(byteArrayOf(), 243) + payload
        )
        // The flag is read first and the dispatch happens in a separate step, so a flag set
        // between the two does not stop this dispatch.
        if (!errorFlag.get()) {
            dispatchState(ActivityInfo2.STOPPED)
        }
    }

    override fun onTimeout() {
        val elapsed = elapsedMillis()
        SplashProvider.INSTANCE.log(
            logTag,
            DecodedAppender.appendAndBuild(
                byteArrayOf(), 45,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 203)).append(elapsed)
            )
        )
        // Of the ad callbacks, only this one passes a reason along with the state.
        dispatchState(ActivityInfo2.FAILED, StringDecoder.decode(byteArrayOf(), 100))
    }

    open fun reportFailure(data: AdEventData) {
        SplashProvider.INSTANCE.log(
            logTag,
            TextDecoder.decode(byteArrayOf(), 210) + elapsedMillis() + TextDecoder.decode(byteArrayOf(), 81) + data.toJson()
        )
        if (!errorFlag.get()) {
            dispatchState(ActivityInfo2.STOPPED)
        }
    }

    /**
     * The argument is not logged; it only becomes the reason for the ERROR dispatch, while the log
     * line carries just the elapsed time.
     */
    fun moveToState(state: String) {
        SplashProvider.INSTANCE.log(
            logTag,
            DecodedAppender.appendAndJoin(
                byteArrayOf(), 166,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 100)).append(elapsedMillis())
            )
        )
        dispatchState(ActivityInfo2.ERROR, state)
    }
}
