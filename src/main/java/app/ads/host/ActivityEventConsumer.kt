/*
 * Forwards tagged network-request results to a DetailActivity after logging each one, and drops
 * any that arrive once the activity is finishing or destroyed. Ordinal 3 hides the ad container,
 * sets the listener's flag and still passes the value on. Ordinals 6 and 7 store the value on the
 * activity and finish it without reaching its callback.
 */
package app.ads.host

import android.view.View
import app.core.util.LogLevel
import app.databinding.AdViewBinding
import app.feed.model.ResultConsumer
import app.logging.log
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.model.TaggedValue
import app.util.strings.ByteStrings
import com.dalvivia.battery.DetailActivity
import com.xc.tqh.StringDecoder

class ActivityEventConsumer<T>(
    private val activity: DetailActivity,
    private val listener: DetailActivity.Params
) : ResultConsumer<TaggedValue<NetworkRequest>> {

    override fun accept(value: TaggedValue<NetworkRequest>) {
        LogLevel.INFO.log(
            StringDecoder.decode(byteArrayOf(), 19),
            ByteStrings.decode(byteArrayOf(), 131) + value
        )
        // Checked first so a closing activity's views and callback are never touched.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Dispatch on the position of the event kind within its enum.
        when (value.kind.ordinal) {
            // Branches follow the enum's declaration order, so reordering its constants changes
            // which branch runs.
            3 -> {
                val binding = activity.binding as AdViewBinding
                binding.adContainer.visibility = View.GONE
                listener.scanFingerprints = true
            }

            6,
            7 -> {
                activity.request = value
                activity.finish()
                return
            }
        }
        activity.callback?.accept(value)
    }
}
