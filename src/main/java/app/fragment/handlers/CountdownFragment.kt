package app.fragment.handlers

import android.content.Intent
import app.ui.mvvm.BaseViewModel
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.menu.model2.SessionState
import app.lottie.AnimationRegistry
import app.route.RouteProvider
import app.databinding5.RouteStore
import app.clock.ClockViewModel
import app.codec.text.decode.TextDecoder
import app.codec.view.invoke.ViewInvoker
import app.lifecycle.store.ArgumentStore
import app.ui.dialog.rx.BaseDialogFragment
import app.logging.LogUtil
import app.ext.lifecycle.scope.observer.binding.bind
import app.main.ads.result.LoadResult
import app.ad.provider.AdProvider
import app.main.ads.sdk.manager.registry.AdListenerRegistry
import app.analytics.sink.ReportProxy
import app.ui.mvvm.BaseBindingFragment
import app.main.base.mvvm.core.BaseViewModel
import app.ads.callback.CallbackAdListener
import app.databinding2.FragmentBinding
import app.fontscale.dialog.FontScaleDialogFragment
import app.fontscale.dialog.VideoDialogFragment
import app.startup.init.CallbackRegistry
import app.feed.loader.FeedViewModel
import app.cache.Reporter
import app.timer.ActiveStateObserver
import app.timer.CounterIncrementAction
import app.timer.CounterObserver
import app.timer.ExpiryTask
import app.timer.LoadingStateObserver
import app.timer.ResumeAction
import app.timer.StatusViewModel
import app.timer.TimerViewModel
import app.util.cache.CacheHolder
import app.crash.report.AppLogger
import app.ads.splash.setThrottledClickAction
import com.android.app.home.R
import com.xc.tqh.StringDecoder
import java.util.Timer
import kotlinx.coroutines.launch

class CountdownFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    val sharedModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockViewModel::class.java)
    }

    private val countdownModel by lazy {
        ViewModelProvider(requireActivity()).get(FeedViewModel::class.java)
    }

    private val statusModel by lazy {
        ViewModelProvider(requireActivity()).get(StatusViewModel::class.java)
    }

    private val pageModel by lazy {
        ViewModelProvider(requireActivity()).get(TimerViewModel::class.java)
    }

    var pendingTask: VideoDialogFragment? = null

    var paused: Boolean = false
    private lateinit var state: String

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_countdown
    }

    override fun initData() {
        with(ArgumentStore.instance ?: ArgumentStore(null).also { ArgumentStore.instance = it }) {
            state = get(TextDecoder.decode(byteArrayOf(), 202)).toString()
            LogUtil.log(TextDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 91)+state)
            if(state==StringDecoder.decode(byteArrayOf(), 151)){
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 131)))
            }else if(state==TextDecoder.decode(byteArrayOf(), 113)){
                (RouteStore.instance.navigate(TextDecoder.decode(byteArrayOf(), 13)) as RouteProvider?)?.apply {
                    this.init()
                }
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 123)))
            }

        }
    }


    override fun initObserver() {
        super.initObserver()

        pageModel.statusLiveData.observe(viewLifecycleOwner, ShowSheetObserver(this))
        sharedModel.timeText.observe(viewLifecycleOwner,TextObserver(this))
        sharedModel.dateText.observe(viewLifecycleOwner,TitleObserver(this))
        sharedModel.weekdayText.observe(viewLifecycleOwner, SubtitleObserver(this))
        countdownModel.items.observe(viewLifecycleOwner, StateObserver(this))

        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 247),TextDecoder.decode(byteArrayOf(), 56)+TextDecoder.decode(byteArrayOf(), 38))

        applyBannerStyle()

        // Hand the ad fragment (or the failure) to the consumer
        val adConsumer = AdResultConsumer(this)
        val adFragment = AdProvider.getInstance().getFragment(2, StringDecoder.decode(byteArrayOf(), 132))
        val adResult = if (adFragment != null) {
            LoadResult<Fragment>(0, StringDecoder.decode(byteArrayOf(), 175), adFragment)
        } else {
            LoadResult<Fragment>(1, StringDecoder.decode(byteArrayOf(), 99))
        }
        adConsumer.accept(adResult)

        if ((mModel as HomeViewModel).isDisabled()) {
            viewLifecycleOwner.lifecycle.bind((mModel as HomeViewModel).configLazy.value)
        }

    }

    override fun initView() {
        with(pageModel) timer@{
            with((mBinding as FragmentBinding).touchView) {
                AdListenerRegistry.getInstance().register(
                    TextDecoder.decode(byteArrayOf(), 137),
                    CallbackAdListener(CounterIncrementAction(this@timer))
                )
                setCustomizeTouchListener1(ResumeAction(this@timer))
            }


            stoppedLiveData.postValue(true)
            pausedLiveData.postValue(true)
            counterLiveData.postValue(0)
            setCountdownTimer(createCountdownTimer())
            setTimeoutTimer(
                Timer().apply {
                    schedule(
                        ExpiryTask(15000L, this@timer),
                        15000L
                    )
                }
            )

            pausedLiveData.observe(this@CountdownFragment, LoadingStateObserver(this))
            counterLiveData.observe(this@CountdownFragment, CounterObserver(this))
            stoppedLiveData.observe(this@CountdownFragment, ActiveStateObserver(this))
            lifecycle.addObserver(this)
        }
        (mBinding as FragmentBinding).entryIcon.setThrottledClickAction {
            ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 120))
            (mModel as HomeViewModel).apply {
                disposable?.dispose()
                CallbackRegistry.unregister(tracker)
                showPanel(this@CountdownFragment, initialIndex)
            }
            val cacheKey = TextDecoder.decode(byteArrayOf(), 190)
            CacheHolder.cache[cacheKey]?.let { cachedValue ->
                val duration = (System.currentTimeMillis() - (cachedValue as Long)) / 1000
                CacheHolder.cache.put(cacheKey, System.currentTimeMillis())
            } ?: CacheHolder.cache.put(cacheKey, System.currentTimeMillis())

        }
        (mBinding as FragmentBinding).navigateButton.setOnClickListener(NavigateClickListener(this))
        (mBinding as FragmentBinding).copyButton.setOnClickListener(CopyClickListener(this))
        if(state!=StringDecoder.decode(byteArrayOf(), 149) &&
            (state==StringDecoder.decode(byteArrayOf(), 182)||state==TextDecoder.decode(byteArrayOf(), 147)))
        {
            (mBinding as FragmentBinding).entryIcon.visibility = if (!(mModel as HomeViewModel).isDisabled()) View.GONE else View.VISIBLE
            return
        }
        if (!(mModel as HomeViewModel).isDisabled()) {
            (mBinding as FragmentBinding).entryIcon.visibility = View.GONE
        } else {
            ViewInvoker.applyPositionMode(byteArrayOf(), 199, (mBinding as FragmentBinding).entryIcon, 0
            )
            Reporter.sendColored(
                StringDecoder.decode(byteArrayOf(), 181),StringDecoder.decode(byteArrayOf(), 72)
            )

            (mModel as HomeViewModel).apply {
                val activity = requireActivity()
                AnimationRegistry.getInstance().register(
                    SessionState(4, ViewModelLaunchLambda(this,(mBinding as FragmentBinding).entryIcon, activity,  {
                        showPanel(this@CountdownFragment, initialIndex)
                    }))
                )
                AnimationRegistry.getInstance().register(SessionState(5, ViewModelLaunchLambda2(this,(this@CountdownFragment.mBinding as FragmentBinding).entryIcon, activity)))
            }

        }
    }

    fun applyBannerStyle() {
        ViewInvoker.applyToView(byteArrayOf(), 44, (mBinding as FragmentBinding).bannerContainer, 0)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        scope.launch {
            val viewModel = countdownModel
            viewModel.load()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        paused = true
        (mModel as HomeViewModel).apply {
            disposable?.dispose()
            CallbackRegistry.unregister(tracker)
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onStop() {
        super.onStop()

        childFragmentManager.findFragmentByTag(TextDecoder.decode(byteArrayOf(), 187))?.let {
            (it as? BaseDialogFragment)?.dismissAllowingStateLoss()
        }
    }

    companion object {
        const val initialIndex = 0

        init {
            TextDecoder.decode(byteArrayOf(), 172)
        }

        @JvmStatic
        fun showPanel(state: CountdownFragment, index: Int) {
            FontScaleDialogFragment.newInstance(state.parentFragmentManager,index)
        }

    }
}
