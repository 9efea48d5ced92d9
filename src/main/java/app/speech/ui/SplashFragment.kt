/*
 * Runs a splash screen that shows a blurred promotional banner at most once per local calendar
 * day, based on a stored timestamp, and fills a horizontal chart list. initView picks the banner
 * state and wires click handlers. Tapping the image or the skip text opens a confirm dialog, and
 * two of its callbacks call recordAdTime, which hides the banner, saves the current time and
 * reports an event. The fragment shares an activity-scoped HomeViewModel, observes two of its
 * LiveData values for the view's lifetime, and on each resume pushes a cached boolean flag into
 * it.
 */
package app.speech.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.analytics.sink.ReportProxy
import app.cache2.AppManager
import app.calendar.text.WeatherInfo
import app.chart.adapter.PointChartAdapter
import app.databinding.mapper.SplashBinding
import app.home.viewmodel.FlagUpdateCallback
import app.home.viewmodel.HomeViewModel
import app.image.ImageLoader
import app.image.transform.RadiusTransform
import app.log.Log2 as Logger
import app.storage.task.CacheStore
import app.storage.task.SharedPrefs
import app.ui.mvvm.BaseBindingFragment
import app.ui.media.BlurUtil
import app.ui.media.MediaUtil
import app.ui.prompt.callbacks.showConfirmDialog
import ui.toast.ToastUtil.showToast
import app.util.helper.StringBuilderHelper
import app.util.text.TextDecoder
import com.android.speech.app.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.TimeZone
import me.jessyan.autosize.AutoSizeConfig

/**
 * Because mode has a default, Kotlin also emits a no-argument constructor, which is what a
 * recreated instance goes through, so such an instance starts with mode 2.
 */
class SplashFragment(mode: Int = 2) : BaseBindingFragment<SplashBinding, HomeViewModel>() {

    /**
     * Read only when adapter is first created, so changing it afterwards does not reach an adapter
     * that already exists.
     */
    var _mode = mode

    /**
     * Lazy so requireActivity runs only once the fragment is attached; initView is the first
     * access here.
     */
    val adapter: PointChartAdapter by lazy {
        PointChartAdapter(requireActivity(), R.layout.item_chart_point, _mode)
    }

    init {
        StringDecoder.decode2(byteArrayOf(), 16)
    }

    /**
     * Starts empty and is handed to the adapter by reference in initView.
     */
    val weatherItems: MutableList<WeatherInfo> = ArrayList()

    var agreed = false
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Casts the base class's binding on every access, so it is usable only while the view exists.
     */
    private val binding: SplashBinding
        get() = mBinding as SplashBinding

    /**
     * Scoped to the activity, so fragments of the same activity share one HomeViewModel instance.
     */
    override fun getViewModel(): HomeViewModel =
            ViewModelProvider(
                requireActivity(),
            )[HomeViewModel::class.java]

    override fun initData() {
        showToast(StringDecoder.decode2(byteArrayOf(), 206))
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed, not when
        // the fragment is.
        mModel.filteredItems.observe(viewLifecycleOwner,ListRangeObserver(this))
    }

    override fun initView() {

        // In the foreground case the banner is hidden without consulting the stored time.
        if (AppManager.isAppInForeground) {
            Logger.logFormattedPair(
                StringDecoder.decode2(byteArrayOf(), 111),
                StringDecoder.decode2(byteArrayOf(), 5)
            )
            binding.adView.isClickable = false
            binding.adLayout.visibility = View.GONE
        } else {
            Logger.logFormattedPair(
                StringDecoder.decode2(byteArrayOf(), 254),
                StringDecoder.decode2(byteArrayOf(), 166)
            )

            // Decodes the cover drawable, makes a mutable ARGB_8888 copy, blurs it with radius 5
            // and loads it with rounded corners into adView.
            val showAd = {
                binding.adView.isClickable = true
                binding.adLayout.visibility = View.VISIBLE
                val bitmap =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ad_cover
                    ).copy(Bitmap.Config.ARGB_8888, true)

                ImageLoader.with(binding.adView)
                    .load(
                        BlurUtil.blurBitmap(
                            requireContext(),
                            bitmap,
                            5f
                        )
                    )
                    .transform(RadiusTransform(10))
                    .into(binding.adView)
            }

            val hideAd = {
                binding.adView.isClickable = false
                binding.adLayout.visibility = View.GONE
            }

            val lastAdTime =
                SharedPrefs.getLong3(
                    TextDecoder.decode(byteArrayOf(), 93), 0L
                )
            // A stored value of 0, the default when nothing was saved, means the banner has never
            // been shown, so it is shown at once.
            if (lastAdTime == 0L) {
                showAd()
            } else {
                val now = System.currentTimeMillis()
                val rawOffset = TimeZone.getDefault().rawOffset
                // Start of the next local day after the last ad was shown
                val nextDayStart = lastAdTime + 24 * 60 * 60 * 1000 - (lastAdTime + rawOffset) % (24 * 60 * 60 * 1000)

                Logger.logFormattedWarn(
                    TextDecoder.decode(byteArrayOf(), 148),
                    StringDecoder.decode2(byteArrayOf(), 112) + nextDayStart
                )
                if (now < nextDayStart) {
                    hideAd()
                } else {
                    // Once that boundary has passed, the stored entry is removed before the banner
                    // is shown again.
                    SharedPrefs.delete(TextDecoder.decode(byteArrayOf(), 193))
                    showAd()
                }
            }
        }

        with(binding) {
            chartList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            chartList.adapter = adapter
            val items = weatherItems
            // Identity comparison: the adapter is reset only if it is not already holding this
            // exact list. A selectedPosition of -1 clears the selection, and notifyDataSetChanged
            // redraws every row.
            if (items !== adapter.items) {
                adapter.items = items
                adapter.selectedPosition = -1
                adapter.notifyDataSetChanged()
            }
        }
        // Set on the AutoSizeConfig singleton, so it stays in effect for the whole app after this
        // view is built.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)

        binding.splashImage.setThrottledClickListener {
            showAgreementDialog()
        }

        binding.skipText.setThrottledClickListener {
            showAgreementDialog()
        }

        // The observer gets this fragment and is bound to the view's lifecycle, like the one in
        // initObserver.
        mModel.pageNumber.observe(viewLifecycleOwner,SyncStatusObserver(this))
    }

    /**
     * Hides the banner, forces a layout pass and stores the current time in milliseconds under a
     * preferences key.
     */
    fun recordAdTime() {
        binding.also {
            val now = System.currentTimeMillis()
            it.adView.isClickable = false
            it.adLayout.visibility = View.GONE
            it.adLayout.requestLayout()
            MediaUtil.instance.run {
                SharedPrefs.putLong(
                    TextDecoder.decode(byteArrayOf(), 50),
                    now
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the flag with default false and delivers it on the main thread; because this runs
        // on every resume, the callback receives a fresh value each time the fragment comes back.
        val single: Single<Boolean> = CacheStore.rx()
            .getBoolean(TextDecoder.decode(byteArrayOf(), 221), false)
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribeBy(onSuccess = FlagUpdateCallback(mModel))
    }

    /**
     * The dialog takes three callbacks in the order shown. The first and third both record the ad
     * time and report an event, and the second only hides the banner without saving a time.
     */
    fun showAgreementDialog() {
        showConfirmDialog(requireContext(),
            StringDecoder.decode2(byteArrayOf(), 186),
            {
                recordAdTime()
                // The reported value is chosen by agreed and is then put into the map a second
                // time under the key built below.
                val mode = if (!agreed) {
                    TextDecoder.decode(byteArrayOf(), 143)
                } else {
                    StringDecoder.decode2(byteArrayOf(), 216)
                }
                val params = StringBuilderHelper.createMap(byteArrayOf(), 75, mode).apply {
                    put(TextDecoder.decode(byteArrayOf(), 73), mode)
                }
                StringBuilderHelper.eventAdapter(
                    ReportProxy.getInstance(),
                    TextDecoder.decode(byteArrayOf(), 189),
                    params
                )
            },
            {
                Logger.logFormattedWarn(
                    TextDecoder.decode(byteArrayOf(), 77),
                    TextDecoder.decode(byteArrayOf(), 54)
                )
                binding.adView.isClickable = false
                binding.adLayout.visibility = View.GONE
                binding.adLayout.requestLayout()
            },
            {
                Logger.logFormattedWarn(
                    TextDecoder.decode(byteArrayOf(), 251), StringDecoder.decode2(byteArrayOf(), 178)
                )
                recordAdTime()
                val mode = if (!agreed) {
                    TextDecoder.decode(byteArrayOf(), 134)
                } else {
                    StringDecoder.decode2(byteArrayOf(), 158)
                }
                val params = StringBuilderHelper.createMap(byteArrayOf(), 224, mode).apply {
                    put(TextDecoder.decode(byteArrayOf(), 77), mode)
                }
                StringBuilderHelper.eventAdapter(
                    ReportProxy.getInstance(),
                    StringDecoder.decode2(byteArrayOf(), 230),
                    params
                )
            })
        // Sent right after the dialog is shown, before the user picks any option.
        ReportProxy.getInstance().send(
            StringDecoder.decode2(byteArrayOf(), 6)
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }
}
