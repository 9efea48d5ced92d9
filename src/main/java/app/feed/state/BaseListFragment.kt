/*
 * Base screen for a swipe-to-refresh list whose content is keyed by a geocoded location. A
 * successful GeocodeAddress result in FeedStore.itemLiveData drives loadFeed. loadFeed passes it
 * through PageLoadFunction and then, on the main thread, starts four QueryRepository requests
 * keyed by longitude, latitude and adcode, each handed to an action bound to the view model.
 * Pull-to-refresh and every resume after the first go back through loadFeed when the stored result
 * is a success. Otherwise refresh shows a confirm dialog and resume re-runs observeStatus.
 * Subclasses supply the view model and the lower child fragment.
 */
package app.feed.state

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.sink.AdController
import app.cache.refresh.FeedStore
import app.cache.refresh.QueryRepository
import app.cache2.AppManager
import app.crash.report.FragmentSwitcher
import app.databinding.content.ChartBinding
import app.dialog.actions.ConfirmDialogFragment
import app.geo.geocode.GeocodeAddress
import app.home.viewmodel.ValueSetter as ActionDialogFragment
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.ListUpdateAction
import app.home.viewmodel.LoadWidgetAction
import app.home.viewmodel.RequestMapper
import app.home.viewmodel.ResultMapper
import app.home.viewmodel.ResultUpdateAction
import app.home.viewmodel.StateUpdateAction
import app.lifecycle.await.showFragmentToast
import app.lifecycle.binding.rx.Outcome
import app.lifecycle.task.BaseRunnable
import app.lifecycle.util.AppConfig
import app.lifecycle.util.BaseBindingFragment
import app.lifecycle.util.LifecycleTaskQueue
import app.lifecycle.util.SaveStateRxFragment
import app.log.Log2
import app.nav.tabs.FragmentController
import app.packageinfo.ThemeColors
import app.storage.task.CacheStore
import app.strings.codec.TextDecoder
import app.strings.format.DecodedAppender
import com.android.client.app.R
import com.obnelia.analytics.TaskService
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch

/**
 * Subclasses must implement createViewModel and createChildFragment, and may override
 * createFragment to replace the default top fragment.
 */
abstract class BaseListFragment<T> : BaseBindingFragment<ChartBinding>(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private var itemCount = DEFAULT_VALUE
    private var isLoading = false
    private var hasLoadedData = false
    private var isRefreshing = false
    private lateinit var childFragment: Fragment
    private var isFirstResume = true
    private var canAutoRefresh = true

    /**
     * Lazy so the abstract createViewModel runs on first use rather than during base-class
     * construction, when subclass fields would not yet be initialised.
     */
    private val viewModelLazy = lazy { createViewModel() }

    /**
     * Lazy because viewLifecycleOwner can only be read while the fragment has a view, and reading
     * it earlier throws.
     */
    private val lifecycleOwnerLazy = lazy { LifecycleTaskQueue(viewLifecycleOwner) }

    /**
     * Sets the refresh spinner colours from the theme accent, registers this fragment as the
     * refresh listener, attaches a scroll controller and starts watching the feed source.
     */
    override fun initLayout() {
        Log2.logVerbose(TextDecoder.decode(byteArrayOf(), 131))
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 7))
        observeStatus()
        AdController.getInstance().send(TextDecoder.decode(byteArrayOf(), 103))
        binding.swipeRefresh.setColorSchemeColors(
            ThemeColors.resolveColor(AppConfig.theme.accentColor())
        )
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.recyclerView.setOnScrollEventListener(ScrollFadeController(this))

        // Results that are not a success are ignored here. A success is assumed to carry a
        // non-null value. onViewCreated registers a second observer, ResultObserver, on the same
        // LiveData.
        FeedStore.itemLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                loadFeed(it.value!!)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChartBinding {
        ChartBinding.ctaButton
        return ChartBinding.inflate(inflater, container, false)
    }

    /**
     * Public entry used by the initial observer, by refresh and by resume, so each call starts a
     * new set of requests for the given address.
     */
    fun loadFeed(value: GeocodeAddress) {
        Observable.just(value)
            .let {
                val saveStateActivity = activity as? SaveStateRxFragment
                if (saveStateActivity != null)
                    it.compose(saveStateActivity.lifecycleProvider.value!!.untilDisposed())
                else it
            }
            .flatMap(PageLoadFunction(value))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    with(getViewModel()) {
                        val longitude = it.longitude
                        val latitude = it.latitude
                        val adcode = it.adcode
                        // The builder only produces a verbose log line from street number,
                        // coordinates and adcode. It has no effect on the requests.
                        val builder = StringBuilder()
                        builder.append(StringDecoder.decode(byteArrayOf(), 9))
                        builder.append(it.streetNumber)
                        DecodedAppender.appendPart(byteArrayOf(), 17, builder, longitude)
                        DecodedAppender.appendNextPart(byteArrayOf(), 170, builder, latitude)
                        Log2.logVerbose(
                            builder.append(StringDecoder.decode(byteArrayOf(), 52)).append(adcode).toString()
                        )
                        // The four requests are independent and unordered. Each delivers on the
                        // main thread to its own handler, and two of them map the response through
                        // a view-model-bound mapper first.
                        QueryRepository.fetchChainedPair(
                            longitude,
                            latitude,
                            adcode,
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ActionDialogFragment(this))
                        QueryRepository.fetchNestedList(longitude, latitude, adcode)
                            .map(RequestMapper(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ResultUpdateAction(this))
                        QueryRepository.fetchThenTransform(longitude, latitude, adcode)
                            .map(ResultMapper(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = StateUpdateAction(this))

                        QueryRepository.fetchNested(longitude, latitude, adcode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ListUpdateAction(this))
                    }
                    if (!hasLoadedData)
                        hasLoadedData = true
                },
                onError = {
                    showFragmentToast(this@BaseListFragment, TextDecoder.decode(byteArrayOf(), 3))
                    with(getViewModel()) {
                        QueryRepository.secondaryLiveData.value =
                            Outcome.Error(StringDecoder.decode(byteArrayOf(), 97), null)
                        QueryRepository.tertiaryLiveData.value =
                            Outcome.Error(TextDecoder.decode(byteArrayOf(), 89), null)
                        QueryRepository.quaternaryLiveData.value =
                            Outcome.Error(StringDecoder.decode(byteArrayOf(), 110), null)
                    }
                    binding.swipeRefresh.isRefreshing = false
                },
            )
    }


    /**
     * Errors from the single are first passed to ErrorConsumer as a side effect, and a successful
     * value goes to EmptyStateConsumer.
     */
    fun observeStatus() {
        FeedStore.fetchSingle()
            .toObservable()
            .doOnError(ErrorConsumer(this))
            .subscribe(EmptyStateConsumer(this))
    }

    /**
     * With a successful stored address the feed is reloaded. Otherwise the spinner is cleared and
     * a ConfirmDialogFragment is shown, unless a fragment with the looked-up tag is already
     * attached.
     */
    override fun onRefresh() {
        val liveData = FeedStore.itemLiveData.value
        Log2.logVerbose(TextDecoder.decode(byteArrayOf(), 72) + liveData)
        if (liveData != null && liveData.isSuccess) {
            loadFeed(liveData.value!!)
        } else {
            binding.swipeRefresh.isRefreshing = false
            val manager = requireActivity().supportFragmentManager
            if (manager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 111)) == null) {
                ConfirmDialogFragment().show(manager, StringDecoder.decode(byteArrayOf(), 89))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 83) + isFirstResume)
        // The first resume only clears the flag and returns, so the reload logic runs only when
        // the screen is resumed again later.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        binding.swipeRefresh.isRefreshing = false
        // The reload work runs in a coroutine launched on `scope` after the spinner is reset.
        scope.launch {
            val liveData = FeedStore.itemLiveData.value
            Log2.logVerbose(TextDecoder.decode(byteArrayOf(), 59) + liveData?.value)
            if (liveData != null && liveData.isSuccess) {
                val liveData = FeedStore.itemLiveData.value
                Log2.logVerbose(TextDecoder.decode(byteArrayOf(), 56) + liveData)

                if (liveData != null && liveData.isSuccess) {
                    // One-shot per instance: the first resume that finds a successful address also
                    // starts the service and loads widget data. Later resumes only call loadFeed.
                    if (canAutoRefresh) {
                        canAutoRefresh = false
                        startServiceAction.run()
                        val viewModel = getViewModel()
                        val context = requireContext()
                        // A cached string is read and handed, on the main thread, to
                        // LoadWidgetAction together with the view model and context.
                        CacheStore.rxStore
                            .getString(TextDecoder.decode(byteArrayOf(), 130))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onSuccess = LoadWidgetAction(viewModel, context))
                    }
                    loadFeed(liveData.value!!)
                }
            } else {
                // No successful address is stored yet, so the status single is requested again.
                Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 248))
                observeStatus()
            }
        }
    }

    /**
     * Installs the two child fragments, optionally a chart header, and all observers tied to the
     * view lifecycle.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in the lateinit field. createFragment is called once per view creation.
        childFragment = createFragment()
        childFragment.let {
            FragmentSwitcher.showFragment(
                childFragmentManager,
                it,
                R.id.c4p,
                TextDecoder.decode(byteArrayOf(), 207)
            )
        }
        FragmentSwitcher.showFragment(
            childFragmentManager,
            createChildFragment(),
            R.id.qhc,
            StringDecoder.decode(byteArrayOf(), 250)
        )
        // Only when AppManager reports the app is not in the foreground is fragment 0 from
        // FragmentController placed in the chart container, with the list marked as having a
        // header. A null result is only logged.
        if (!AppManager.isAppInForeground) {
            FragmentController.instance.getFragment(
                0,
                TextDecoder.decode(byteArrayOf(), 3)
            )
                ?.let {
                    FragmentSwitcher.showFragment(
                        childFragmentManager,
                        it,
                        binding.chartContainer.id,
                        StringDecoder.decode(byteArrayOf(), 170)
                    )
                    binding.chartContainer.layoutParams = binding.chartContainer.layoutParams
                    binding.recyclerView.hasHeader = true
                }
                ?: Log2.logDebug(StringDecoder.decode(byteArrayOf(), 180))
        }
        // Posting defers FragmentSwapTask until after the current main-thread work, once the
        // refresh view is attached.
        binding.swipeRefresh.post(FragmentSwapTask(this))
        // Every observer is bound to viewLifecycleOwner, so it is removed at onDestroyView and not
        // duplicated when the view is recreated.
        FeedStore.itemLiveData
            .observe(
                viewLifecycleOwner,
                ResultObserver(this)
            )
        getViewModel().aggregatedItems.observe(
            viewLifecycleOwner,
            RefreshObserver(this)
        )
        getViewModel().isLoading
            .observe(
                viewLifecycleOwner,
                DismissObserver(this)
            )
        binding
            .recyclerView.setup()
        // selectedCategory is nullable, so the margin observer is attached only when the view
        // model provides it.
        getViewModel().selectedCategory?.observe(
            viewLifecycleOwner,
            MarginObserver(this)
        )
    }


    fun getViewModel() = viewModelLazy.value

    /**
     * Default top fragment, built with the view model and 0.
     */
    open fun createFragment(): Fragment =
        ShareFragment(getViewModel(), 0)


    abstract fun createViewModel(): HomeViewModel

    abstract fun createChildFragment(): Fragment


    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * Starting value of itemCount.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Runs once when the companion is initialised, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 50)
        }
    }

    /**
     * Used by onResume to start TaskService. On API 26 and above a background start needs
     * startForegroundService, and the service must then enter the foreground itself.
     */
    private val startServiceAction: Runnable = object : BaseRunnable() {
        override fun execute() {
            val context = requireContext()
            Log2.withTag(TextDecoder.decode(byteArrayOf(), 36))
                .log("", TextDecoder.decode(byteArrayOf(), 139))
            val intent = Intent(context, TaskService::class.java)
            // Any exception from starting the service, such as the platform refusing a background
            // start, is logged so that onResume does not crash.
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                Log2.logError(e, TextDecoder.decode(byteArrayOf(), 228))
            }
        }
    }
}
