/*
 * Shows a full-screen, transparent, undimmed dialog that loads content for a URL through the
 * shared ViewHost, or closes at once when there is nothing to load. The caller must set args
 * before the view is inflated, because inflateBinding and onViewCreated both read it.
 * onViewCreated hides the system bars, then either starts ViewHost.load into the ad container or
 * sets result code -2 and dismisses. On dismissal, onDismiss sends the URL to resultCallback one
 * time and then clears it.
 */
package app.dynamicfeature.install

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.fragment.BaseBuilder
import app.session.store.ViewHost
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.ActionType
import app.ui.overlay.model.content.NetworkRequest
import app.ads.host.AdViewHost
import app.core.common.callback.ResultConsumer
import app.ui.binding2.DialogViewHolder
import app.crash.report.AppLogger
import app.util.helpers.values.ValueUtils
import app.util.text.codec.bytes.ByteStrings
import com.android.app.main.R
import com.xc.strings.StringDecoder

class FullScreenDialogFragment : BaseBuilder() {

    /**
     * forceLoad is mutable and separate from the constructor values, and onDismiss reads it to
     * choose the source value it reports.
     */
    data class Params constructor(val url: String, val useCache: Boolean, val showProgress: Boolean, val showFrame: Boolean) {

        var forceLoad = false
    }

    /**
     * lateinit, so reading it before a caller assigns it throws; inflateBinding is the first
     * reader.
     */
    lateinit var args: Params
    /**
     * Assigned in inflateBinding; onViewCreated later passes its adContainer to the loader.
     */
    private lateinit var binding: DialogViewHolder

    /**
     * Cleared in onDismiss, so each assigned callback fires at most once.
     */
    var resultCallback: ResultConsumer<TaggedValue<NetworkRequest>>? = null

    override fun getBackgroundDrawable(): Drawable {
        // The !! throws if the transparent colour cannot be resolved as a drawable.
        return ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun getDialogType(): Int {
        return 49
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogViewHolder.inflate(inflater, container, false)
        if (args.showFrame) {
            ValueUtils.invokeOnView(byteArrayOf(), 29, binding.overlayFrame, 0)
        } else {
            ValueUtils.invokeOnView(byteArrayOf(), 68, binding.overlayFrame, 8)
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of zero leaves whatever is behind the dialog undimmed; nothing happens if
        // the dialog has no window.
        dialog.window?.setDimAmount(0F)
        return dialog;
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The local copy lets the null check smart-cast a mutable property.
        val resultCallback = resultCallback
        if (resultCallback != null) {
            val source = if (args.forceLoad) StringDecoder.decode(byteArrayOf(), 243) else ByteStrings.decode(byteArrayOf(), 65)
            resultCallback.accept(TaggedValue(NetworkRequest(args.url), ActionType.DEFAULT, source))
        }
        // Reset even when it was already null, so a repeated dismissal reports nothing.
        this.resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDialog()?.apply {
            window?.apply {
                // The sticky immersive flags hide the status and navigation bars; on P and later,
                // short-edges mode also lets content extend into a display cutout.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes = attributes.apply {
                        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
            }
        }

        // Example: a non-empty url with useCache false and no pages in ViewHost starts a prefetch
        // and dismisses; with useCache true it loads without checking for pages.
        var startLoading = args.url.isNotEmpty()

        val url = args.url
        val useCache = args.useCache
        val tag = StringDecoder.decode(byteArrayOf(), 48)
        val builder = StringBuilder()
        ValueUtils.appendTo(byteArrayOf(), 29, builder, url)
        AppLogger.logError(tag, builder.append(StringDecoder.decode(byteArrayOf(), 227)).append(useCache).toString())

        if (!startLoading) {
            AppLogger.logError(ByteStrings.decode(byteArrayOf(), 177), StringDecoder.decode(byteArrayOf(), 213))
        } else if (!useCache) {
            if (!ViewHost.shared().hasPages(url)) {
                // Not ready yet: start prefetching and close without showing
                AppLogger.logError(StringDecoder.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 59))
                ViewHost.shared().prefetch(url)
                startLoading = false
            }
        }

        if (startLoading) {

            // This fragment is passed as the host, and both handlers are built around it.
            ViewHost.shared().load(
                url, AdViewHost(binding.adContainer), this,
                DialogInitConsumer(this), DialogStateHandler(this)
            )
        } else {
            // The result code is set before dismissing; dismissAllowingStateLoss still works after
            // the state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    class ResultAdapter(private val delegate: ResultConsumer<ActionType>) :
        ResultConsumer<TaggedValue<NetworkRequest>> {
        override fun accept(result: TaggedValue<NetworkRequest>) {
            // Only the kind is forwarded; the request and the source value are dropped.
            return delegate.accept(result.kind)
        }
    }

    companion object {

        init {
            // Runs once when the class initializes, and the decoded result is discarded.
            ByteStrings.decode(byteArrayOf(), 117)
        }

    }

}
