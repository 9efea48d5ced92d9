/*
 * A fragment that fills a four-column grid with at most four items from the activity-scoped view
 * model's target, and sets the title, subtitle and button text from that target's content. The
 * item view and the overlay player are created lazily on first use. Once the button has been laid
 * out, visibilityListener is notified, either at once or through a layout listener. The overlay
 * shown over the button is kept in overlayView, and onDestroyView removes it.
 */
package app.service.registry

import androidx.databinding.ViewDataBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.loader.ActionLauncher
import app.article.MediaItem
import app.binding.config.AnimationOverlay
import app.delay.task.FeedLoader
import app.feed.model.FragmentCallback
import app.lifecycle.util.BaseBindingFragment
import app.lifecycle2.GridFragmentBinding
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import com.android.app.main.R

@SuppressLint("NotifyDataSetChanged")
class GridFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * The provider is scoped to requireActivity(), so every fragment in the same activity that
     * asks for ActionLauncher this way gets the same instance.
     */
    val viewModel: ActionLauncher by lazy {
        ViewModelProvider(requireActivity()).get(ActionLauncher::class.java)
    }

    val adapter: ItemAdapter by lazy { ItemAdapter() }

    private val player: AnimationOverlay by lazy {
        AnimationOverlay(R.raw.ms_, useExternal = true, lifecycleOwner = this)
    }

    companion object

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GridFragmentBinding {
        return DataBindingUtil.inflate(inflater, R.layout.j56, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val b = binding as GridFragmentBinding
        val anchor = b.layout
        val button = b.button
        val buttonView: View = b.button
        val p = player

        val rawItems: List<MediaItem?>? = (viewModel.target as? FeedLoader)?.items()
        // A list of 6 items becomes its first 4 and a list of 3 stays as is. The value is null
        // when target is not a FeedLoader.
        val maxItems = if (rawItems != null && rawItems.size >= 4) rawItems.subList(0, 4) else rawItems

        // The check keeps a later call from replacing an adapter or layout manager that is already
        // attached.
        if (b.recyclerView.adapter == null) {
            b.recyclerView.adapter = adapter
            b.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        }

        b.title.text = viewModel.target.content().title
        b.button.text = viewModel.target.content().buttonText
        b.subtitle.text = viewModel.target.content().subtitle

        adapter.setItems(maxItems)
        adapter.notifyDataSetChanged()

        // Notify right away if the button is already laid out, otherwise after its next layout
        if (ViewCompat.isLaidOut(buttonView) && !buttonView.isLayoutRequested) {
            // Clearing the listener after one call means this path notifies it at most once.
            if (isVisible) {
                visibilityListener?.onResult(this@GridFragment, false, false)
                visibilityListener = null
            }
        } else {
            buttonView.addOnLayoutChangeListener(GridButtonListener(this))
        }

        b.button.setOnClickListener(GridSelectListener(this))
        // The returned view is stored so onDestroyView can detach it.
        overlayView = p.show(anchor, button, sizeDp = 130f)
    }

    var overlayView: View? = null

    var visibilityListener: FragmentCallback<Fragment?, Boolean?, Boolean?>? = null

    override fun onDestroyView() {
        // overlayView is still null here if onFirstVisible never ran.
        player.removeFromParent(overlayView)
        super.onDestroyView()
    }
}
