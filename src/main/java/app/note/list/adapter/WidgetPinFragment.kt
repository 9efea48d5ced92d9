/*
 * Shows a screen with a vertical list of menu entries and a button that asks the launcher to pin
 * the RefreshWidget app widget. initView connects the list to a MultiTypeAdapter and attaches the
 * pin action to the button. initData fills the activity-scoped AppConfig model with the entries
 * and a channel label, then observes both values so TitleObserver and ListObserver can render
 * them. Because the model belongs to the activity, other fragments in that activity see the same
 * posted values. Ads are switched on in initData and again on every resume.
 */
package app.note.list.adapter

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.sink.TextSink
import app.ads.control.AdController
import app.core.config.channel.AlphaChannel
import app.core.config.channel.BetaChannel
import app.core.config.channel.DeltaChannel
import app.core.config.channel.EpsilonChannel
import app.core.config.channel.EtaChannel
import app.core.config.channel.GammaChannel
import app.core.config.channel.IotaChannel
import app.core.config.channel.KappaChannel
import app.core.config.channel.ThetaChannel
import app.core.config.channel.ZetaChannel
import app.core.menu.MenuActions
import app.ui.mvvm.BaseBindingFragment
import app.core.view.setThrottledClickAction
import app.logging.core.LogUtil
import app.logging.ext.logMessage
import app.note.binding.WidgetPinFragmentBinding
import app.note.event.EventRecorder
import app.ui.panel.state.TtsMessage
import app.note.list.viewmodel.AppConfig
import app.report.sender.ReportSender
import app.ui.binding.ids.ResourceIdMap
import app.note.widget.WidgetTracker
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.cache2.AppManager
import app.info.ui.PasscodeDialogTask
import app.ui.toast.showToast
import app.ui.view.drawable.applyTopDrawable
import app.util.text.codec.TextDecoder
import com.android.widgets.app.R
import com.zalvilia.RefreshWidget
import com.xc.tqh.StringCipher

class WidgetPinFragment : BaseBindingFragment<WidgetPinFragmentBinding, AppConfig>() {

    /**
     * Built lazily on first use in initView. One binder renders every TtsMessage row with the
     * item_widget_pin layout and sends clicks to an ItemClickListener that holds this fragment.
     */
    val adapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            val itemBinder = TtsMessageBinder(R.layout.item_widget_pin)
            itemBinder.setOnItemClickListener(ItemClickListener(this@WidgetPinFragment))
            register(TtsMessage::class.java, itemBinder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_widget_pin
    }

    /**
     * Using the activity as owner keeps one shared AppConfig across fragments. NewInstanceFactory
     * requires AppConfig to have a no-argument constructor.
     */
    override fun getViewModel(): AppConfig =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[AppConfig::class.java]

    override fun initView() {
        mBinding.itemList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.itemList.adapter = adapter

        mBinding.actionButton.text = StringCipher.decode(byteArrayOf(), 189)

        // Throttled so quick repeated taps do not start several pin requests.
        mBinding.actionButton.setThrottledClickAction {
            val context = requireContext()
            EventRecorder.record(StringCipher.decode(byteArrayOf(), 38))
            WidgetTracker.start(StringCipher.decode(byteArrayOf(), 86))
            // Stays false below API 26, when the launcher cannot pin, or when the request is
            // refused, so WidgetTracker then records not pinned.
            var pinned = false
            // Ask the launcher to pin the refresh widget (API 26+)
            if (Build.VERSION.SDK_INT >= 26) {
                val widgetManager = context.getSystemService(AppWidgetManager::class.java)
                val provider = ComponentName(context, RefreshWidget::class.java)
                // The callback intent is built only when the launcher supports pin requests.
                // Otherwise null sends control into the logging-only branch below.
                val callback = if (widgetManager.isRequestPinAppWidgetSupported) {
                    // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
                    PendingIntent.getBroadcast(context, 0, Intent(), 335544320)
                } else {
                    null
                }
                if (callback == null) {
                    LogUtil.MAIN.logMessage(
                        TextDecoder.decode(byteArrayOf(), 61),
                        StringCipher.decode(byteArrayOf(), 140)
                    )
                } else {
                    // requestPinAppWidget reports whether the request reached the launcher, not
                    // whether the user accepted the widget.
                    pinned = widgetManager.requestPinAppWidget(provider, null, callback)
                    LogUtil.MAIN.logMessage(
                        StringCipher.decode(byteArrayOf(), 131),
                        StringCipher.decode(byteArrayOf(), 172) + pinned
                    )
                }
            }
            // This toast appears on every tap, whatever the pin outcome.
            showToast(StringCipher.decode(byteArrayOf(), 61))
            if (pinned) {
                WidgetTracker.markPinned()
            } else {
                WidgetTracker.markNotPinned()
            }
            TextSink.instance().send(TextDecoder.decode(byteArrayOf(), 123))
        }
    }

    override fun initData() {
        // resolve may return null, and then the icon keeps its layout default; the same holds for
        // the button drawable below.
        ResourceIdMap.resolve(101)?.let {
            mBinding.icon.setImageResource(it)
        }

        ResourceIdMap.resolve(102)?.let {
            mBinding.actionButton.applyTopDrawable(it)
        }

        AdController.setActive(requireActivity(), true)

        val model = mModel
        val activity = requireActivity()
        // postValue hands the list to the main thread. The ListObserver registered below still
        // gets it because LiveData delivers the latest value on observe. Each entry has an id, a
        // label, a type (2 for the fourth entry, 1 for the rest) and a tag. The first two tags are
        // method references and the last two are task objects.
        model.readyLiveData.postValue(
            arrayListOf(
                TtsMessage(1, TextDecoder.decode(byteArrayOf(), 249), 1, tag = MenuActions::firstEntryAction),
                TtsMessage(2, TextDecoder.decode(byteArrayOf(), 161), 1, tag = MenuActions::secondEntryAction),
                TtsMessage(3, StringCipher.decode(byteArrayOf(), 47), 1, tag = ReportSender(model, activity)),
                TtsMessage(
                    4, TextDecoder.decode(byteArrayOf(), 164), 2, tag = PasscodeDialogTask(activity)
                ).apply {
                    // The detail line is the decoded prefix followed by AppManager.appVersion.
                    detail = StringCipher.decode(byteArrayOf(), 30) + AppManager.appVersion
                },
            )
        )

        // Label for the configured channel
        model.channelLabel.postValue(
            when (AppManager.config.getChannelId()) {
                // The configured id is checked against ten known channel ids. Any other id falls
                // through to the else label.
                AlphaChannel.id -> TextDecoder.decode(byteArrayOf(), 251)
                BetaChannel.id -> StringCipher.decode(byteArrayOf(), 230)
                GammaChannel.id -> StringCipher.decode(byteArrayOf(), 65)
                DeltaChannel.id -> StringCipher.decode(byteArrayOf(), 176)
                EpsilonChannel.id -> TextDecoder.decode(byteArrayOf(), 3)
                ZetaChannel.id -> TextDecoder.decode(byteArrayOf(), 240)
                EtaChannel.id -> TextDecoder.decode(byteArrayOf(), 38)
                ThetaChannel.id -> TextDecoder.decode(byteArrayOf(), 201)
                IotaChannel.id -> StringCipher.decode(byteArrayOf(), 88)
                KappaChannel.id -> TextDecoder.decode(byteArrayOf(), 198)
                else -> TextDecoder.decode(byteArrayOf(), 45)
            }
        )

        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once this
        // fragment's view is destroyed.
        mModel.channelLabel.observe(viewLifecycleOwner, TitleObserver(this))

        mModel.readyLiveData.observe(viewLifecycleOwner, ListObserver(this))

        TextSink.instance().send(TextDecoder.decode(byteArrayOf(), 88))
    }

    override fun onResume() {
        super.onResume()
        // Repeats the activation from initData each time the fragment returns to the foreground.
        AdController.setActive(requireActivity(), true)
    }
}
