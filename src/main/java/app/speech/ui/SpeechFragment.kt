/*
 * Drives a weather screen that reads text aloud through a shared TextToSpeech engine and shows
 * current conditions, a forecast and a scrolling alert banner. initData creates the engine on the
 * shared EventBusHolder instance, attaches lifecycle observers, and registers an utterance
 * listener that starts the sound player and Lottie animation when speech begins and stops and
 * rewinds them when it ends or fails. initObserver binds three LiveData sources: the view model's
 * mergedItems fill the current-conditions views, mappedItems fill the forecast rows and tint the
 * air-quality label, and AlertBus alerts rebuild the marquee. summaryText is written by the first
 * observer and reread by the second, so the forecast observer shows the last stored summary, or an
 * empty string before any.
 */
package app.speech.ui

import android.content.res.ColorStateList
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import ui.toast.ToastUtil
import app.speech.main.databinding.ButtonBinding
import app.util.text.codec.strings.TextDecoder
import app.log.Log2 as Logger
import app.lifecycle.binding.rx.Outcome
import app.weather.data.model.alert.warning.entity.AlertInfo
import app.weather.data.model.bus.AlertBus
import app.weather.data.model.marquee.item.MarqueeItem
import app.weather.data.model.marquee.task.MarqueeTask
import app.calendar.text.DailyForecast
import app.calendar.text.WeatherData
import app.ui.panel.state.EventBusHolder
import app.weather.main.home.feature.helper.FormatUtils
import app.ui.panel.state.TtsInitListener
import app.ui.panel.state.TtsLifecycleObserver
import app.ui.panel.state.setWeatherIconByName
import app.weather.main.home.feature.lottie.LottieColorListener
import app.home.viewmodel.HomeViewModel
import com.airbnb.lottie.LottieAnimationView
import com.android.weather.app.R
import com.app.media.MusicService as SoundPlayer
import com.strings.codec.StringDecoder

class SpeechFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    var lastText: String = ""

    var firstResume: Boolean = true

    var summaryText: String = ""

    /**
     * Casts the base class's mBinding on every access, so it throws ClassCastException if the
     * inflated layout's binding is not a ButtonBinding.
     */
    private val binding: ButtonBinding
        get() = mBinding as ButtonBinding

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so this fragment shares one HomeViewModel with the activity and
        // its other fragments; NewInstanceFactory needs a no-argument constructor, and the later
        // casts to HomeViewModel rely on this being that type.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            HomeViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_speech
    }

    override fun initData() {
        binding.speakButton.setOnClickListener(SpeakClickListener(this@SpeechFragment))
        val instance = EventBusHolder.instance
        // The engine lives on the shared holder so TtsLifecycleObserver and onPause act on the
        // same instance; a new engine replaces the stored one each time initData runs.
        instance.tts = TextToSpeech(requireContext(), TtsInitListener(instance))
        viewLifecycleOwner.lifecycle.addObserver(TtsLifecycleObserver(instance))

        // On pause and on stop the sound player is stopped and the animation rewound to frame 0,
        // so it does not resume mid-play; the two events differ only in the call made on
        // sendButton.
        viewLifecycleOwner.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    Logger.logVerbose("${StringDecoder.decode(byteArrayOf(), 161)}$event")
                    val event1 = event
                    when (event1) {
                        Lifecycle.Event.ON_PAUSE -> {
                            SoundPlayer.Companion.stop(requireContext())

                            binding.mediaView.pauseAnimation()
                            binding.mediaView.setFrame(0)
                            binding.sendButton.pause()
                        }

                        Lifecycle.Event.ON_STOP -> {
                            SoundPlayer.Companion.stop(requireContext())

                            binding.mediaView.pauseAnimation()
                            binding.mediaView.setFrame(0)
                            binding.sendButton.stopNestedScroll()
                        }

                        else -> {}
                    }
                }
            }
        )

        binding.sendButton.setOnClickListener(SendClickListener(this@SpeechFragment))
        (mModel as HomeViewModel).itemCount.value = binding.bottomView.bottom

        // With a null engine the safe call skips registration and no progress callbacks arrive;
        // callbacks may come on a non-main thread, hence the looper checks below.
        EventBusHolder.instance.tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String?) {
                Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 74))
                // The sound player is stopped even off the main thread; only the animation calls
                // are moved to the main looper.
                SoundPlayer.Companion.stop(requireContext())
                // Animation calls must run on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    binding.mediaView.setFrame(0)
                    binding.mediaView.pauseAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        binding.mediaView.setFrame(0)
                        binding.mediaView.pauseAnimation()
                    }
                }
            }

            // Handled the same as onDone so a failed utterance does not leave the sound or
            // animation running.
            override fun onError(utteranceId: String?) {
                Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 142))
                SoundPlayer.Companion.stop(requireContext())
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    binding.mediaView.setFrame(0)
                    binding.mediaView.pauseAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        binding.mediaView.setFrame(0)
                        binding.mediaView.pauseAnimation()
                    }
                }
            }

            override fun onStart(utteranceId: String?) {
                Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 178))
                val message = TextDecoder.decode(byteArrayOf(), 244)
                // The toast is always posted to the main looper, even when already on it, unlike
                // the animation call below which runs inline in that case.
                Handler(Looper.getMainLooper()).post { ToastUtil.showToast(message) }
                SoundPlayer.Companion.start(requireContext())
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    binding.mediaView.playAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        binding.mediaView.playAnimation()
                    }
                }
            }
        })
    }

    override fun onPause() {
        // Clears the shared speaking flag and stops speech so it does not continue while the
        // screen is hidden; with a null engine the flag is left as it was.
        super.onPause()
        val instance = EventBusHolder.instance
        instance.tts?.let {
            instance.speaking = false
            it.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false;
        }
    }

    override fun initView() {
        val mediaView: LottieAnimationView = binding.mediaView
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so this
        // line fails before any listener is added in that case.
        val color: Int? = Color.parseColor(TextDecoder.decode(byteArrayOf(), 217))
        if (color != null && color != 0) {
            val listener = LottieColorListener(mediaView, color)
            val composition = mediaView.composition
            // Applied at once if a composition is already loaded and also registered for later
            // loads, so the recolor happens whichever comes first.
            if (composition != null) {
                listener.onCompositionLoaded(composition)
            }
            mediaView.addLottieOnCompositionLoadedListener(listener)
        }
    }

    override fun initObserver() {
        super.initObserver()

        (mModel as HomeViewModel).mergedItems.observe(this, Observer { value ->
            val data = value as WeatherData?
            if (data != null) {
                // Null values are ignored, leaving the previous text in place; each field is
                // formatted through FormatUtils with its own pattern or suffix.
                binding.qualityValueText.text =
                    FormatUtils.formatWithPattern(data.airQuality, StringDecoder.decode(byteArrayOf(), 137)).toString()
                binding.humidityText.text =
                    "${FormatUtils.formatValue(data.humidity, null, 1)}${StringDecoder.decode(byteArrayOf(), 197)}"
                binding.weatherText.text = FormatUtils.formatValue(data.windName, null, 1).toString()
                // Stored so the forecast observer can show the same summary when it updates.
                summaryText = FormatUtils.formatValue(data.windName, null, 1).toString()
                binding.summaryTextView.text = summaryText
                binding.windText.text = FormatUtils.formatValue(data.windPower, null, 1).toString()
                binding.uvText.text = "${data.uvIndex}"
                binding.timeText.text = FormatUtils.formatValue(data.dateText, null, 1).toString()
                binding.qualityLabel.text =
                    FormatUtils.formatWithPattern(data.airQuality, TextDecoder.decode(byteArrayOf(), 217)).toString()
                binding.titleText.text = TextDecoder.decode(byteArrayOf(), 108)
                binding.dateText.text =
                    FormatUtils.formatValue(data.dateText, null, 1).toString().split(*charArrayOf())[0]
                binding.windValueText.text =
                    "${FormatUtils.formatValue(data.windPower, null, 1)}${TextDecoder.decode(byteArrayOf(), 215)}"
                binding.uvValueText.text = data.uvIndex.toString()
                binding.windValueText.text = FormatUtils.formatValue(data.windPower, null, 1).toString()
                binding.weatherIcon.setWeatherIconByName(data)
                // The animation view becomes visible only once current data has arrived.
                binding.mediaView.visibility = View.VISIBLE
            }
        })

        (mModel as HomeViewModel).mappedItems.observe(this, Observer { value ->
            val forecast = value as DailyForecast?
            if (forecast != null) {
                // Indexes 0 to 2 are read, so a forecast with fewer than three items throws
                // IndexOutOfBoundsException.
                val today = forecast.items[0] as WeatherData
                val tomorrow = forecast.items[1] as WeatherData
                val dayAfterTomorrow = forecast.items[2] as WeatherData
                binding.summaryTextView.text = summaryText
                binding.todayRangeText.text =
                    "${today.tempLow}${StringDecoder.decode(byteArrayOf(), 203)}${today.tempHigh}"
                binding.todayTempText.text =
                    "${today.tempLow}${TextDecoder.decode(byteArrayOf(), 242)}${today.tempHigh}"
                binding.tomorrowRangeText.text =
                    "${tomorrow.tempLow}${StringDecoder.decode(byteArrayOf(), 146)}${tomorrow.tempHigh}"
                binding.todayWeatherText.setText(today.windName)
                binding.tomorrowWeatherText.setText(tomorrow.windName)
                binding.todayIcon.setWeatherIconByName(today)
                binding.tomorrowIcon.setWeatherIconByName(tomorrow)
                val qualityLabel: TextView = binding.qualityLabel
                qualityLabel.setText(today.airQuality)
                // Tint the label according to the shown quality text
                val text = qualityLabel.text
                // Compares the label's shown text with two known values, each with its own color;
                // any other text, including an empty one, gets the third color.
                qualityLabel.backgroundTintList = if (text == TextDecoder.decode(byteArrayOf(), 23)) {
                    ColorStateList.valueOf(Color.parseColor(TextDecoder.decode(byteArrayOf(), 60)))
                } else if (text == TextDecoder.decode(byteArrayOf(), 248)) {
                    ColorStateList.valueOf(Color.parseColor(StringDecoder.decode(byteArrayOf(), 210)))
                } else {
                    ColorStateList.valueOf(Color.parseColor(StringDecoder.decode(byteArrayOf(), 205)))
                }
            }
        })

        AlertBus.alertData.observe(this, Observer { value ->
            val outcome = value as Outcome<*>
            // Only a successful outcome carrying a non-null AlertInfo changes the marquee;
            // failures and empty results leave it as it is.
            if (outcome.isSuccess && (outcome.value as AlertInfo?) != null) {
                val marquee = binding.marqueeView
                // Stop the running marquee
                val items = marquee.items
                // Clearing items and dropping every pending callback on scrollHandler stops the
                // old scroll before new text is loaded; the view is hidden only when
                // hideWhenStopped is set.
                if (items != null && items.size > 0) {
                    marquee.items.clear()
                }
                val scrollHandler = marquee.scrollHandler
                scrollHandler?.removeCallbacksAndMessages(null)
                if (marquee.hideWhenStopped) {
                    marquee.visibility = View.GONE
                }
                // Runs once per marquee: records the start x as left plus paddingLeft, and the
                // current width, e.g. left 16 and padding 8 give startX 24.
                if (!marquee.initialized) {
                    marquee.initialized = true
                    marquee.firstLayout = true
                    val left = marquee.left
                    marquee.startX = marquee.paddingLeft + left
                    marquee.viewWidth = marquee.width
                }
                // Show the alert text and restart scrolling
                val alert = outcome.value as AlertInfo?
                val texts = mutableListOf(alert!!.content())
                // texts holds exactly the one alert content, so this branch always runs; an empty
                // content is skipped, leaving items empty while scrolling still restarts below.
                if (texts.size > 0) {
                    marquee.items.clear()
                    for (text in texts) {
                        if (!TextUtils.isEmpty(text)) {
                            marquee.items.add(MarqueeItem(text))
                        }
                    }
                }
                // Resets to the first item, starts scrolling, then schedules a MarqueeTask with
                // argument 3 to run after 3000 ms.
                marquee.currentIndex = 0
                marquee.startScroll()
                marquee.postDelayed(MarqueeTask(marquee, 3), 3000)
            }
        })
    }

    companion object {

        const val defaultCode = 0
    }
}
