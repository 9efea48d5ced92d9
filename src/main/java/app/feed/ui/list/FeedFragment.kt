/*
 * Sets up a list screen the first time it becomes visible. It gives the RecyclerView a vertical
 * linear layout manager and attaches observers to four LiveData streams of an activity-scoped view
 * model. It then reports an analytics event, asks the view model to load the feed with a listener
 * and a start time, and launches an action that places a native ad view into the main layout.
 */
package app.feed.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle.util.BaseBindingFragment
import app.common.core.ad.AdController
import app.core.text.codec.impl.StringCodec
import app.crypto.Analytics
import app.main.feature.databinding.FragmentListBinding
import app.ui.nativead.NativeAdView
import app.ads.loader.ActionLauncher
import app.ui.list.imagetext.StatusAdapter
import app.article.KeyedSuspendTask
import app.widget.adapter.ConstantRegistry

/**
 * Receive list data, process it and show in Recyclerview
 */
class FeedFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object

    val typeRegistry by lazy {
        ConstantRegistry().apply {
            register(KeyedSuspendTask::class, StatusAdapter())
        }
    }

    lateinit var fragmentVisibility: AdController<Fragment, Boolean>
    /**
     * Scoped to requireActivity(), so the activity and its other fragments share this instance;
     * the first read throws if the fragment is not attached.
     */
    val channelViewModel by lazy {
        ViewModelProvider(requireActivity())[ActionLauncher::class.java]
    }

    /**
     * attachToParent is false because the fragment adds the view to the container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding = FragmentListBinding.inflate(
        inflater, container, false
    )


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // The cast relies on createBinding returning a FragmentListBinding.
        with(binding as FragmentListBinding) {
            noItemsFallbackText.text = StringCodec.decode(byteArrayOf(), 146)
            list.layoutManager = LinearLayoutManager(requireContext())
        }

        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed.
        channelViewModel.statusLiveData.observe(viewLifecycleOwner, StatusObserver)
        channelViewModel.feedLiveData.observe(viewLifecycleOwner, FeedObserver(this))
        channelViewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this))
        channelViewModel.adLiveData.observe(viewLifecycleOwner, AdObserver(this))

        Analytics.report(
            channelViewModel.getInstance().eventName,
            mapOf(StringCodec.decode(byteArrayOf(), 160) to StringCodec.decode(byteArrayOf(), 118))
        )

        // The timestamp is taken just before loading, so the view model receives when showing
        // began.
        val startShowingTime = System.currentTimeMillis()

        channelViewModel.loadFeed(FeedLoadListener(this), startShowingTime)

        // The first parameter is left at its default value
        channelViewModel.launchAction(
            activity = requireActivity(),
            container = (binding as FragmentListBinding).mainLayout,
            adView = NativeAdView(channelViewModel.getInstance().titleView),
            consumer = ResultConsumer(this),
        )
    }
}
