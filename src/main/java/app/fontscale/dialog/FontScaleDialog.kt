/*
 * Font-size dialog fragment whose createBinding builds the view, registers this dialog with
 * CallbackRegistry, loads the pending font level from ArgumentStore and reports one of two events
 * chosen by type. applyFontLevel later commits that level through FontScaleManager, restarts the
 * countdown tick timer, stores a flag in MMKV and closes the dialog. Back presses and outside
 * touches are disabled, so the dialog closes only through explicit dismiss calls. onDestroyView
 * removes the registry entry that createBinding added.
 */
package app.fontscale.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cache.Reporter
import app.databinding2.ActionDialogFragment
import app.feed.callback.DimenUtils
import app.lifecycle.store.ArgumentStore
import app.lifecycle.util.ScreenUtils2
import app.session.store.ViewHost
import app.startup.init.CallbackRegistry
import app.startup.init.CountdownTimers
import app.startup.init.DialogCallback
import app.startup.init.MmkvHolder
import app.startup.init.TickNoOpAction
import app.startup.init.UnregisterAction
import app.strings.codec.StringCodec
import app.ui.dialog.rx.BaseDialogFragment
import com.xc.tqh.StringDecoder
import ui.toast.ToastUtil

class FontScaleDialog @JvmOverloads constructor(
    val type: Int = 0,
) : BaseDialogFragment(), DialogCallback {
    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionDialogFragment
    private var wasApplied = false
    /**
     * Set once in createBinding and only read by applyFontLevel.
     */
    private var fontLevel: Int = 0
    private var hasChanged = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ActionDialogFragment.inflate(inflater, container, false, DataBindingUtil.getDefaultComponent())
        // Undone in onDestroyView, so the registration is tied to the view's lifetime.
        CallbackRegistry.register(this)
        ViewHost.shared().record(StringDecoder.decode(byteArrayOf(), 184))

        val storedLevel = ArgumentStore.getInstance().get(
            StringCodec.decode(byteArrayOf(), 207),
        ) as? Int
        // A missing entry and a non-Int value, such as a Long 2L, both fall back to DEFAULT_VALUE
        // 0.
        fontLevel = storedLevel ?: DEFAULT_VALUE

        // Type 1 sends a paired report; any other type, including the default 0, sends a tagged
        // one.
        if (type == 1) {
            Reporter.sendPair(
                StringCodec.decode(byteArrayOf(), 237),
                StringDecoder.decode(byteArrayOf(), 142),
            )

        } else {
            Reporter.sendTagged(
                StringCodec.decode(byteArrayOf(), 103),
                StringDecoder.decode(byteArrayOf(), 46),
            )
        }

        binding.shareView.setOnClickListener(ShareClickListener(this))
        binding.dismissView.setOnClickListener(DismissClickListener(this))
        return binding
    }

    fun applyFontLevel() {
        ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 20))
        // Both timers are cancelled before tickTimer is replaced, so the previous tick timer does
        // not keep running beside the new one.
        CountdownTimers.timer?.cancel()
        CountdownTimers.tickTimer?.cancel()
        CountdownTimers.tickTimer = CountdownTimers.createTimer(
            action = TickNoOpAction,
            onFinish = UnregisterAction,
        )
        CountdownTimers.tickTimer?.start()
        MmkvHolder.mmkv.encode(StringDecoder.decode(byteArrayOf(), 246), true)
        // Applies the level read in createBinding, not one chosen later.
        FontScaleManager.getInstance().setFontLevel(fontLevel)
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both flags off, only dismiss calls such as the one in applyFontLevel close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CallbackRegistry.unregister(this)
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        // Screen width less DimenUtils.dpToPx(context, 76); with no attached context the 76 is
        // subtracted as is, e.g. 1080 − 76 = 1004.
        return ScreenUtils2.getScreenWidth() - (context?.let { DimenUtils.dpToPx(it, 76) } ?: 76)
    }

    companion object {
        /**
         * Fallback level when ArgumentStore holds no Int for the font-level key.
         */
        const val DEFAULT_VALUE = 0
        init {
            StringCodec.decode(byteArrayOf(), 237)
            StringDecoder.decode(byteArrayOf(), 250)
            StringDecoder.decode(byteArrayOf(), 112)
            StringDecoder.decode(byteArrayOf(), 53)
        }

    }
}
