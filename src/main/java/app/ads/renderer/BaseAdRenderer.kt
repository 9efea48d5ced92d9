/*
 * Subclasses supply a root view and optional child views, and createView fills each child that is
 * present from the ViewItem, stores the child's id in the model's extras and adds it to
 * registerViews. registerView then passes that list and the parent to the model's viewChildren, so
 * it must follow createView. The view is held only through a soft reference. showConsumer reports
 * true at once if the parent is already laid out, or else after its next layout pass.
 */
package app.ads.renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.feed.model.ResultConsumer
import app.ui.imageloader.ImageLoader
import app.ui.overlay.model.ViewItem
import app.util.strings.ByteStrings
import com.xc.tqh.StringDecoder
import java.lang.ref.SoftReference

abstract class BaseAdRenderer : OverlayView {

    private var viewRef: SoftReference<View>? = null
    /**
     * Rebuilt on every createView call, so registerView sees only the children of the most recent
     * view.
     */
    private val registerViews = mutableListOf<View>()

    override fun createView(context: Context, parent: ViewGroup, model: ViewItem): View {
        registerViews.clear()
        val rootView = getRoot(context, parent, model)
        // The layout id is stored even when a subclass keeps the default of 0.
        model.putExtra(ByteStrings.decode(byteArrayOf(), 34), getLayoutId())
        getMediaContainer()?.let { mediaContainer ->
            registerViews.add(mediaContainer)
            model.putExtra(StringDecoder.decode(byteArrayOf(), 227), mediaContainer.id)
            mediaContainer.removeAllViews()
            (model.anchor.parent as? ViewGroup)?.removeAllViews()
            mediaContainer.addView(model.anchor)
        }
        getTitleView()?.let { title ->
            registerViews.add(title)
            model.putExtra(StringDecoder.decode(byteArrayOf(), 117), title.id)
            title.text = model.title
        }
        getDescView()?.let { desc ->
            registerViews.add(desc)
            model.putExtra(ByteStrings.decode(byteArrayOf(), 120), desc.id)
            desc.text = model.subtitle
        }
        getActionButtonView()?.let { actionButton ->
            registerViews.add(actionButton)
            model.putExtra(StringDecoder.decode(byteArrayOf(), 171), actionButton.id)
            actionButton.text = model.url
        }
        getIconView()?.let { icon ->
            registerViews.add(icon)
            model.putExtra(ByteStrings.decode(byteArrayOf(), 121), icon.id)
            ImageLoader.instance.loadImage(icon, model.targetName)
        }
        getLogoView()?.let { logo ->
            registerViews.add(logo)
            model.putExtra(StringDecoder.decode(byteArrayOf(), 112), logo.id)
            // A recycled bitmap is skipped, which leaves the logo's visibility as the layout set
            // it.
            model.icon?.takeUnless { it.isRecycled }?.let { bitmap ->
                logo.visibility = View.VISIBLE
                logo.setImageBitmap(bitmap)
            }
        }
        getMarkView()?.let { mark ->
            registerViews.add(mark)
            model.putExtra(ByteStrings.decode(byteArrayOf(), 92), mark.id)
            if (model.message == StringDecoder.decode(byteArrayOf(), 88)) {
                mark.visibility = View.VISIBLE
            } else {
                mark.visibility = View.GONE
            }
        }
        // The click goes to whatever clickListener the model holds when the click happens; if that
        // is null, the click does nothing.
        getCloseView()?.setOnClickListener(CloseClickListener(model))
        return rootView
    }

    abstract fun getRoot(context: Context, parent: ViewGroup, model: ViewItem): View

    open fun getLayoutId(): Int = 0

    /**
     * Each getter defaults to null, which makes createView skip that child.
     */
    open fun getIconView(): ImageView? = null

    open fun getTitleView(): TextView? = null

    open fun getDescView(): TextView? = null

    open fun getMediaContainer(): ViewGroup? = null

    open fun getActionButtonView(): TextView? = null

    open fun getCloseView(): View? = null

    open fun getLogoView(): ImageView? = null

    open fun getMarkView(): View? = null

    override fun getView(): View? {
        // Null before setView is called, or after the soft reference has been cleared under memory
        // pressure.
        return viewRef?.get()
    }

    override fun setView(view: View) {
        viewRef = SoftReference(view)
    }

    override fun registerView(context: Context, parent: ViewGroup, model: ViewItem) {
        model.viewChildren?.accept(parent, registerViews)
    }

    override fun showConsumer(parent: ViewGroup, accept: ResultConsumer<Boolean>) {
        // Waits while the parent has no layout yet or has a layout pending, so the consumer runs
        // only once sizes are known.
        if (!ViewCompat.isLaidOut(parent) || parent.isLayoutRequested) {
            parent.addOnLayoutChangeListener(LayoutReadyListener(accept))
        } else {
            accept.accept(true)
        }
    }

    class CloseClickListener(private val viewModel: ViewItem) : View.OnClickListener {

        override fun onClick(v: View) {
            viewModel.clickListener?.onClick(v)
        }
    }

    class LayoutReadyListener(private val accept: ResultConsumer<Boolean>) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed before notifying, so the consumer fires once and not on every later layout.
            v.removeOnLayoutChangeListener(this)
            accept.accept(true)
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 68)

    }
}
