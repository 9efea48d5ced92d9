/*
 * Shows a centered dialog that cannot be cancelled, in which the user picks a font size level from
 * 0 to 2 on a seek bar that starts at FontScaleManager's current level. Mode 0 shows a
 * FontScaleView preview scaled by textScale. Any other mode shows a HintView and joins
 * Badgeable.listeners, so setProgressHint can update it. onViewCreated registers the fragment, and
 * onDestroyView removes those registrations.
 */
package app.fontscale.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.ads.splash.setThrottledClickListener
import app.analytics.sink.ReportProxy
import app.mmkv.MmkvStore
import app.cache.Reporter
import app.common.text.StringCipher
import app.databinding2.FontSizeButtons
import app.feed.callback.DimenUtils
import app.lifecycle.util.ScreenUtils2
import app.onboarding.view.FontScaleView
import app.onboarding.view.HintView
import app.startup.init.AppConstants
import app.startup.init.Badgeable
import app.startup.init.CallbackRegistry
import app.ui.dialog.rx.BaseDialogFragment
import com.xc.tqh.StringDecoder

class FontScaleDialogFragment(
    val mode: Int = 0
) : BaseDialogFragment(), AppConstants, Badgeable.AdListener {
    /**
     * Both views are created lazily with requireContext, so they must first be read while the
     * fragment is attached; onViewCreated adds only one of them to the container.
     */
    val fontScaleView: HintView by lazy { HintView(requireContext(), null) }
    val previewView: FontScaleView by lazy { FontScaleView(requireContext(), null) }
    /**
     * Applied to the preview only in onViewCreated, so setProgressHint setting it to 0 affects
     * only a later view creation.
     */
    var textScale = 1

    private val getPreviewView: FontScaleView
        get() = previewView

    private val getFontScaleView: HintView
        get() = fontScaleView

    lateinit var binding: FontSizeButtons

    var savedFontLevel = 1
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FontSizeButtons.inflate(inflater, container, false)
        return binding
    }

    override fun getGravity() = Gravity.CENTER
    override fun getDialogWidth(): Int {
        // Subtracts DimenUtils.dpToPx(context, 48) from the screen width, or a flat 48 without a
        // context; a 1080 screen and a 144 result gives 936.
        val screenWidth = ScreenUtils2.screenWidth - (context?.let { DimenUtils.dpToPx(it, 48) } ?: 48)
        return screenWidth
    }

    override fun getBackgroundDrawable(): Drawable =
        ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ReportProxy.getInstance().send(StringCipher.decode(byteArrayOf(), 82))
        // Removal from Badgeable.listeners runs in every mode, though only non-zero modes add the
        // fragment.
        CallbackRegistry.unregister(this)
        Badgeable.listeners.remove(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 12))
        CallbackRegistry.register(this)
        // Reporting tests mode == 1 while the layout tests mode == 0, so mode 2 sends the tagged
        // event yet gets the hint layout.
        if (mode == 1) {
            Reporter.sendPair(
                StringCipher.decode(byteArrayOf(), 239),
                StringDecoder.decode(byteArrayOf(), 132)
            )
        } else {
            Reporter.sendTagged(
                StringCipher.decode(byteArrayOf(), 196),
                StringCipher.decode(byteArrayOf(), 51)
            )
        }
        binding.container.removeAllViews()
        if (mode == 0) {
            binding.titleText.text = StringCipher.decode(byteArrayOf(), 164)
            binding.confirmButton.text = StringDecoder.decode(byteArrayOf(), 36)
            getPreviewView.setTextFontScale(textScale)
            binding.container.addView(getPreviewView)
        } else {
            // The contains check stops a second add when the view is recreated; registerLifecycle,
            // which returns null here, runs only on that first add.
            if (!Badgeable.listeners.contains(this)) {
                Badgeable.listeners.add(this)
                registerLifecycle()
            }
            binding.titleText.text = StringCipher.decode(byteArrayOf(), 191)
            binding.confirmButton.text = StringDecoder.decode(byteArrayOf(), 17)
            binding.container.addView(getFontScaleView)
        }
        binding.seekBar.setOnSeekBarChangeListener(
            FontSizeSeekListener(this)
        )
        // Three positions, 0 to 2; the listener is already attached, so setting progress below can
        // reach FontSizeSeekListener.
        binding.seekBar.max = 2
        val fontScaleManager = FontScaleManager.getInstance()
        val currentLevel = fontScaleManager.fontLevel
        binding.seekBar.progress = currentLevel

        savedFontLevel = currentLevel
        binding.confirmButton.setThrottledClickListener(SaveChoiceAction(this))

        binding.cancelButton.setOnClickListener(LevelClickListener(this))

        MmkvStore.getInstance().kv.putLong(
            StringDecoder.decode(byteArrayOf(), 119),
            System.currentTimeMillis()
        )
    }

    override fun registerLifecycle(): Lifecycle? = null

    /**
     * Chooses one prefix below 10 and another from 10 up, then appends the number: 7 gives the
     * first prefix then 7, 12 the second then 12. The warn hint set next is replaced when size is
     * 0.
     */
    override fun setProgressHint(size: Long) {
        getFontScaleView.setLastTimeHint(
            (if (size < 10) StringDecoder.decode(byteArrayOf(), 25)
            else StringCipher.decode(byteArrayOf(), 23)) + size
        )
        getFontScaleView.setWarnHint(StringDecoder.decode(byteArrayOf(), 28))
        if (size == 0L) {
            getFontScaleView.setWarnHint(StringDecoder.decode(byteArrayOf(), 178))
            textScale = 0
            // Only mode 0 writes level 0 to FontScaleManager; other modes change only textScale.
            if (mode == 0) {
                FontScaleManager.getInstance().fontLevel = 0
            }
        }
    }

    override fun notifyChanged() {

    }


    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringCipher.decode(byteArrayOf(), 188)
        }

        /**
         * Shows the dialog at once under a fixed tag and passes its result to ResultCodeConsumer
         * with the same mode and manager, so the returned fragment is already showing.
         */
        fun newInstance(manager: FragmentManager, mode: Int): FontScaleDialogFragment {
            val dialog = FontScaleDialogFragment(mode)
            dialog.showDialog(
                manager,
                StringCipher.decode(byteArrayOf(), 197)
            ).subscribe(ResultCodeConsumer(mode, manager))
            return dialog
        }
    }
}
