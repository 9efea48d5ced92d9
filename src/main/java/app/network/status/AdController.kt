/*
 * Exposes one lazily built Boolean LiveData that merges trial state, session expiry and the
 * limiter service's running flag. Each source change runs AdListener, which recomputes the flag
 * and writes it back into this same mediator. The value is seeded once, from trial and expiry
 * state, on first request.
 */
package app.network.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.log.Log2
import app.config.SessionLimiter
import app.monitor.trial.TrialStateManager
import app.util.lang.flags.ValueUtils
import app.util.text.codec.ByteStrings
import com.xc.tqh.StringDecoder

object AdController {

    private val lazyEnabled = lazy {
        MediatorLiveData<Boolean>().apply {
            val listener = AdListener(this@apply)
            addSource(TrialStateManager.liveState, listener)
            addSource(SessionLimiter.expiredLiveData, listener)
            // The running source is added only if a service exists at first access; a service
            // appearing later is never observed here.
            SessionLimiter.getService()?.let {
                addSource(it.observeRunning(), listener)
            }
            val enabled = (TrialStateManager.Enabled || !SessionLimiter.isExpired())
            val builder = StringBuilder()
            ValueUtils.appendFlag(byteArrayOf(), 38, builder, enabled)
            Log2.logVerbose(
                builder.append(StringDecoder.decode(byteArrayOf(), 191)).append(TrialStateManager.Enabled)
                    .append(ByteStrings.decode(byteArrayOf(), 118)).append(!SessionLimiter.isExpired()).append(']')
                    .toString()
            )
            value = enabled
        }
    }

    init {
        ByteStrings.decode(byteArrayOf(), 199)
    }

    fun enabledState(): LiveData<Boolean> = lazyEnabled.value
}
