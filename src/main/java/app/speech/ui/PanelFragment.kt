/*
 * Shows a horizontal ForecastAdapter list with a title and a summary that are shown or hidden
 * depending on whether the app is in the foreground. filterState from the activity-scoped
 * HomeViewModel is observed through ScheduleObserver. A throttled tap on the title or summary
 * calls reportClick, which opens a confirmation dialog and sends a report.
 */
package app.speech.ui

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.splash.setThrottledClickListener
import app.analytics.sink.ReportProxy
import app.cache2.AppManager
import app.chart.adapter.ForecastAdapter
import app.databinding.mapper.PanelBinding
import app.home.viewmodel.HomeViewModel
import app.log.Log2 as Logger
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.list.adapter.NoOpAction
import app.startup.init.NoOpUnitAction
import app.list.adapter.NoOpAction as NoOpVoidAction
import app.ui.prompt.callbacks.showConfirmDialog
import ui.toast.ToastUtil.showToast
import app.util.text.TextDecoder
import com.android.client.app.R
import com.xc.tqh.StringDecoder
import me.jessyan.autosize.AutoSizeConfig

class PanelFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Read only when the adapter is first accessed, so changing it afterwards does not reach the
     * adapter.
     */
    var mode: Int = 0

    companion object {
        @JvmStatic
        fun reportClick(panel: PanelFragment) {
            // All three dialog callbacks are no-op actions, so no choice in the dialog triggers
            // further work here.
            showConfirmDialog(
                panel.requireContext(),
                text = TextDecoder.decode(byteArrayOf(), 60),
                onCancel = NoOpUnitAction,
                onSelect = NoOpVoidAction,
                onNegative = NoOpAction
            )
            ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 222))
        }
    }

    init {
        TextDecoder.decode(byteArrayOf(), 17)
    }

    /**
     * Lazy because requireActivity() throws before the fragment is attached; the first access is
     * in initView.
     */
    val adapter by lazy { ForecastAdapter(requireActivity(), R.layout.itm_captcha_new, mode) }

    override fun getLayoutId(): Int {
        return R.layout.frgm_forecast
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment that requests HomeViewModel this way gets the
        // same instance; initObserver relies on that type when casting mModel.
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun initData() {
        showToast(TextDecoder.decode(byteArrayOf(), 10))
    }

    override fun initObserver() {
        super.initObserver()
        (mModel as HomeViewModel).filterState.observe(this, ScheduleObserver(this))
    }

    override fun initView() {
        // In the foreground both header views are hidden, otherwise both are shown; each branch
        // logs a different pair.
        if (AppManager.isAppInForeground) {
            Logger.logFormattedPair(TextDecoder.decode(byteArrayOf(), 53), TextDecoder.decode(byteArrayOf(), 182))
            (mBinding as PanelBinding).titleView.isVisible = false
            (mBinding as PanelBinding).summaryView.isVisible = false
        } else {
            Logger.logFormattedPair(TextDecoder.decode(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 194))
            (mBinding as PanelBinding).titleView.isVisible = true
            (mBinding as PanelBinding).summaryView.isVisible = true
        }
        (mBinding as PanelBinding).listView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (mBinding as PanelBinding).listView.adapter = adapter
        // A process-wide setting that makes AutoSize ignore the system font scale on every screen,
        // not only this one.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        (mBinding as PanelBinding).titleView.setThrottledClickListener { reportClick(this) }
        (mBinding as PanelBinding).summaryView.setThrottledClickListener { reportClick(this) }
    }
}
