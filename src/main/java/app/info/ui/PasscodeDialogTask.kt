/*
 * Counts calls to run. Once enough calls arrive fast enough, it either opens a password dialog or,
 * if prefKey is already stored in MMKV, goes straight to the subscribe prompt. The dialog's
 * confirm button passes the typed text to PasscodeConfirmListener, which writes prefKey to storage
 * and calls showSubscribePrompt back on this object. The dialog is built once and shown again on
 * later qualifying calls.
 */
package app.info.ui

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicLong
import app.common.ByteStrings.StringDecoder.core.StringDecoder as ByteStringDecoder

// Opens the passcode dialog once run has been called requiredTicks times within 3 seconds
class PasscodeDialogTask(val activity: FragmentActivity) : Runnable {
    val prefKey = ByteStringDecoder.decode(byteArrayOf(), 0x4B)

    val requiredTicks = 8
    /**
     * This is never reset, so after the threshold every later call passes the count check and only
     * the timing check decides.
     */
    var tickCount = 0
    /**
     * Set only by the first run, through compareAndSet, and never cleared. The three-second window
     * is therefore measured from the very first call for the whole life of the object.
     */
    var firstTickTime = AtomicLong(0)
    val storage: MMKV = MMKV.defaultMMKV()
    var dialog: AlertDialog? = null

    fun showSubscribePrompt() {
        // The emitted value is ignored; only the act of subscribing matters.
        AdRequest().buildSubscribeRequest(
            activity.supportFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 0xF2)
        ).subscribeBy(onNext = { })
    }

    override fun run() {
        firstTickTime.compareAndSet(0, System.currentTimeMillis())
        // Because of the pre-increment, calls 1 to 7 return here and the eighth is the first to
        // continue.
        if (++tickCount < requiredTicks) return
        if (activity.isDestroyed) return
        val elapsed = System.currentTimeMillis() - firstTickTime.get()
        // For example, if the first call was at 0 ms and the eighth at 3,200 ms, elapsed is 3200
        // and nothing opens. Exactly 3000 still passes.
        if (elapsed > 3000) return
        if (!storage.containsKey(prefKey)) {
            if (dialog == null) {
                val input = EditText(activity)
                input.hint = StringDecoder.decode(
                    byteArrayOf(), 0x35
                )
                input.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Caps the typed passcode at 20 characters.
                input.filters = arrayOf(InputFilter.LengthFilter(20))
                dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(ByteStringDecoder.decode(byteArrayOf(), 0x5E))
                    .setView(input)
                    .setPositiveButton(
                        StringDecoder.decode(byteArrayOf(), 0xF0),
                        PasscodeConfirmListener(input, this)
                    )
                    .create()
                dialog?.show()
            } else if (!dialog!!.isShowing) {
                dialog?.show()
            }
        } else {
            showSubscribePrompt()
        }
    }
}
