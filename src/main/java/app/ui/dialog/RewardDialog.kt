/*
 * Builds a reward prompt whose content depends on stored state. First, createBinding checks a
 * stored value. On a match, it dismisses the dialog, deletes a stored entry and returns the
 * binding without wiring any views. Otherwise, it sends a report event, wires the call-to-action
 * and close icon with click tracking, and shows a saved-time line when one exists. The dialog has
 * a transparent background and takes its size from ConfigStore.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.splash.setThrottledClickListener
import app.analytics.sink.ReportProxy
import app.binding.RewardBinding
import app.guard.strings.codec.impl.ByteStrings
import app.lifecycle.util.ConfigStore
import app.packageinfo.FileUtils
import app.storage.EventTracker
import app.storage.task.ActionDialogFragment2
import app.ui.dialog.rx.BaseDialogFragment
import app.ui.settings.SettingsReader
import com.android.client.app.R
import com.xc.tqh.StringDecoder

class RewardDialog : BaseDialogFragment() {

    lateinit var binding: RewardBinding

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RewardBinding.inflate(inflater, container, false)
        val statusSt = ActionDialogFragment2.getString3(StringDecoder.decode(byteArrayOf(), 212))
        // Stored flag matches: close right away and clear it
        if (statusSt == ByteStrings.decode(byteArrayOf(), 67)) {
            dismissAllowingStateLoss()
            ActionDialogFragment2.delete(ByteStrings.decode(byteArrayOf(), 238))
            return binding
        }
        // This event is sent only on the path where the dialog stays open.
        ReportProxy.getInstance()
            .send(ByteStrings.decode(byteArrayOf(), 232))
        binding.ctaButton.setThrottledClickListener {
            EventTracker.trackClick(
                ByteStrings.decode(
                    byteArrayOf(),
                    136
                )
            )
            // Uses the same order as the prompt dialog: it dismisses first, then runs the callback
            // if one is set.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        binding.closeIcon.setThrottledClickListener {
            EventTracker.trackClick(StringDecoder.decode(byteArrayOf(), 179))
            // The close icon does not dismiss the dialog itself. Closing is left to onCancel, so
            // with no onCancel set the dialog stays open.
            onCancel?.invoke()
        }
        val savedTime = SettingsReader.getSavedTime()
        // A zero or negative saved time hides the line entirely instead of showing a zero amount.
        if (savedTime > 0L) {
            binding.descText.visibility = View.VISIBLE
            // Joins the compact number and its unit into one string, both taken from the same
            // savedTime. That string fills the single format argument.
            binding.descText.text = getString(
                R.string.reward_saved_format,
                FileUtils.formatSizeCompact(savedTime) + FileUtils.getSizeUnit(savedTime)
            )
        } else {
            binding.descText.visibility = View.GONE
        }
        return binding
    }

    /**
     * The window background is transparent, so only what the layout draws is visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogHeight(): Int = ConfigStore.screenWidth
    override fun getDialogWidth(): Int = ConfigStore.screenHeight
}
