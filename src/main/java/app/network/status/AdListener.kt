/*
 * Recomputes the enabled flag whenever any observed source emits, ignoring the emitted value and
 * reading all three inputs directly. The flag stays true unless trial state is not true, the
 * session is expired and the timer service is not running.
 */
package app.network.status

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.log.Log2
import app.config.SessionLimiter
import app.monitor.trial.TrialStateManager
import app.util.lang.flags.ValueUtils
import app.util.text.codec.ByteStrings

class AdListener(private val target: MediatorLiveData<Boolean>) : Observer<Boolean?> {

    override fun onChanged(unused: Boolean?) {
        val inTrialUsed = TrialStateManager.liveState.value != true
        val isExpired = SessionLimiter.isExpired()
        val timerStarted = SessionLimiter.getService()?.observeRunning()?.value == true
        val shouldShowAd = inTrialUsed && isExpired && !timerStarted
        val shouldHideAd = !shouldShowAd
        val logger = Log2.getOrCreateLogger(ByteStrings.decode(byteArrayOf(), 253))
        val builder = StringBuilder()
        builder.append(ByteStrings.decode(byteArrayOf(), 12))
        builder.append(shouldShowAd)
        ValueUtils.appendFlag(byteArrayOf(), 52, builder, inTrialUsed)
        ValueUtils.appendFlag(byteArrayOf(), 172, builder, isExpired)
        logger.logInfo(builder.append(ByteStrings.decode(byteArrayOf(), 125)).append(!timerStarted).toString())
        // Writes only on change, comparing against AdController's mediator, normally the same
        // object as target; for example, trial false, expired and not running gives false.
        if (AdController.enabledState().value != shouldHideAd) {
            Log2.logVerbose(ByteStrings.decode(byteArrayOf(), 51) + shouldHideAd)
            target.value = shouldHideAd
        }
    }
}
