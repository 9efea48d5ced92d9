/*
 * Inflates its layout through FragmentBinding, lets a throttled close button finish the hosting
 * activity, and hands each of two layout containers to AdViewHostFactory along with one page
 * string, the view lifecycle owner and a binder built from this fragment. The title and subtitle
 * are read once when the view is created.
 */
package app.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.host.AdViewHostFactory
import app.ads.splash.setThrottledClickListener
import app.banner.holder.AdController
import app.feed.model.ResultConsumer
import app.lifecycle.util.BaseBindingFragment
import app.lifecycle2.binding.FragmentBinding
import app.session.store.createHost
import app.ui.overlay.model.content.ActionType

class HomeFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Read only in onViewCreated, so it must be set before the view is created; later changes do
     * not reach the bound items.
     */
    @JvmField
    var pageTitle: String = ""

    @JvmField
    var pageSubtitle: String = ""

    @JvmField
    var primaryStyle: ResultConsumer<ActionType> = PrimaryHandler

    @JvmField
    var secondaryStyle: ResultConsumer<ActionType> = SecondaryHandler

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentBinding.inflate(inflater, container, false)
    }

    fun finishActivity() {
        // activity is null once the fragment is detached, so a late click then does nothing.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1. Capture the display strings
        val displayTitle = pageTitle
        val displaySubtitle = pageSubtitle
        // 2. Wire up the close button action
        (binding as FragmentBinding).closeButton.setThrottledClickListener {
            finishActivity()
        }
        // 3. Wrap both containers as hosts
        val primaryHost = createHost((binding as FragmentBinding).primaryContainer)
        val secondaryHost = createHost((binding as FragmentBinding).secondaryContainer)
        // 4. Bind the primary home item
        AdViewHostFactory.getInstance().create(
            tabId = displaySubtitle,
            entryHost = primaryHost,
            ownerActivity = viewLifecycleOwner,
            binder = BackgroundColorConsumer(this),
        )
        // 5. Bind the secondary home item
        AdViewHostFactory.getInstance().create(
            tabId = displayTitle,
            entryHost = secondaryHost,
            ownerActivity = viewLifecycleOwner,
            adPresenter = AdController(),
            binder = XorTextDecoder(this),
        )
    }

    companion object
}
