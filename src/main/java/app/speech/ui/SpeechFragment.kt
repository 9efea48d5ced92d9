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
import app.base.common.util.ToastRunnable
import ui.toast.ToastUtil
import app.speech.main.databinding.ButtonBinding
import app.speech.main.util.ForecastIconUtils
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
import app.weather.main.home.feature.helper.setWeatherIconByName
import app.weather.main.home.feature.lottie.LottieColorListener
import app.home.viewmodel.HomeViewModel
import com.airbnb.lottie.LottieAnimationView
import com.android.weather.app.R
import com.sound.player.SoundPlayer
import com.strings.codec.StringDecoder

class SpeechFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    var lastText: String = ""

    var firstResume: Boolean = true

    var summaryText: String = ""

    private val binding: ButtonBinding
        get() = mBinding as ButtonBinding

    override fun getViewModel(): BaseViewModel {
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
        instance.tts = TextToSpeech(requireContext(), TtsInitListener(instance))
        viewLifecycleOwner.lifecycle.addObserver(TtsLifecycleObserver(instance))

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

        EventBusHolder.instance.setProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String?) {
                Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 74))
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
                (ToastUtil.handlerLazy.value as Handler).post(ToastRunnable(message))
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
        super.onPause()
        val instance = EventBusHolder.instance
        instance.tts?.let {
            instance.ttsReady = false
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
        val color: Int? = Color.parseColor(TextDecoder.decode(byteArrayOf(), 217))
        if (color != null && color != 0) {
            val listener = LottieColorListener(mediaView, color)
            val composition = mediaView.composition
            if (composition != null) {
                listener.onCompositionLoaded(composition)
            }
            mediaView.addLottieOnCompositionLoadedListener(listener)
        }
    }

    override fun initObserver() {
        super.initObserver()

        (mModel as HomeViewModel).weatherData().observe(this, Observer { value ->
            val data = value as WeatherData?
            if (data != null) {
                binding.qualityValueText.text =
                    FormatUtils.formatWithPattern(data.airQuality(), StringDecoder.decode(byteArrayOf(), 137)).toString()
                binding.humidityText.text =
                    "${FormatUtils.formatValue(data.humidity(), null, 1)}${StringDecoder.decode(byteArrayOf(), 197)}"
                binding.weatherText.text = FormatUtils.formatValue(data.weatherText(), null, 1).toString()
                summaryText = FormatUtils.formatValue(data.weatherText(), null, 1).toString()
                binding.summaryTextView.text = summaryText
                binding.windText.text = FormatUtils.formatValue(data.windSpeed(), null, 1).toString()
                binding.uvText.text = "${data.uvIndex()}"
                binding.timeText.text = FormatUtils.formatValue(data.updateTime(), null, 1).toString()
                binding.qualityLabel.text =
                    FormatUtils.formatWithPattern(data.airQuality(), TextDecoder.decode(byteArrayOf(), 217)).toString()
                binding.titleText.text = TextDecoder.decode(byteArrayOf(), 108)
                binding.dateText.text =
                    FormatUtils.formatValue(data.updateTime(), null, 1).toString().split(*charArrayOf())[0]
                binding.windValueText.text =
                    "${FormatUtils.formatValue(data.windSpeed(), null, 1)}${TextDecoder.decode(byteArrayOf(), 215)}"
                binding.uvValueText.text = data.uvIndex().toString()
                binding.windValueText.text = FormatUtils.formatValue(data.windSpeed(), null, 1).toString()
                setWeatherIconByName(binding.weatherIcon, data)
                binding.mediaView.visibility = View.VISIBLE
            }
        })

        (mModel as HomeViewModel).forecastData.observe(this, Observer { value ->
            val forecast = value as DailyForecast?
            if (forecast != null) {
                val today = forecast.days!![0] as WeatherData
                val tomorrow = forecast.days!![1] as WeatherData
                val dayAfterTomorrow = forecast.days!![2] as WeatherData
                binding.summaryTextView.text = summaryText
                binding.todayRangeText.text =
                    "${today.minTemperature()}${StringDecoder.decode(byteArrayOf(), 203)}${today.maxTemperature()}"
                binding.todayTempText.text =
                    "${today.minTemperature()}${TextDecoder.decode(byteArrayOf(), 242)}${today.maxTemperature()}"
                binding.tomorrowRangeText.text =
                    "${tomorrow.minTemperature()}${StringDecoder.decode(byteArrayOf(), 146)}${tomorrow.maxTemperature()}"
                binding.todayWeatherText.setText(today.weatherText())
                binding.tomorrowWeatherText.setText(tomorrow.weatherText())
                ForecastIconUtils.setIcon(binding.todayIcon, today)
                ForecastIconUtils.setIcon(binding.tomorrowIcon, tomorrow)
                val qualityLabel: TextView = binding.qualityLabel
                qualityLabel.setText(today.airQuality())
                // Tint the label according to the shown quality text
                val text = qualityLabel.text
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
            if (outcome.succeeded() && (outcome.data as AlertInfo?) != null) {
                val marquee = binding.marqueeView
                // Stop the running marquee
                val items = marquee.items
                if (items != null && items.size > 0) {
                    marquee.items.clear()
                }
                val scrollHandler = marquee.scrollHandler
                scrollHandler?.removeCallbacksAndMessages(null)
                if (marquee.hideWhenStopped) {
                    marquee.visibility = View.GONE
                }
                if (!marquee.initialized) {
                    marquee.initialized = true
                    marquee.firstLayout = true
                    val left = marquee.left
                    marquee.startX = marquee.paddingLeft + left
                    marquee.viewWidth = marquee.width
                }
                // Show the alert text and restart scrolling
                val alert = outcome.data as AlertInfo?
                val texts = mutableListOf(alert!!.content())
                if (texts.size > 0) {
                    marquee.items.clear()
                    for (text in texts) {
                        if (!TextUtils.isEmpty(text)) {
                            marquee.items.add(MarqueeItem(text))
                        }
                    }
                }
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
