/*
 * An activity whose click action and back action both start a feature through ModuleInstaller via
 * loadPage, each with different success and error callbacks. handleArguments reads type from
 * SettingsStore and reports whether ViewHost holds pages for pageId. initViews schedules two
 * delayed tasks and binds a throttled click that loads the page and reports an event. type is
 * lateinit, so resolvePageName and navigateOrFinish need handleArguments to have set it first.
 */
package com.app.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.sink.ReportProxy
import app.common.text.codec.strings.ByteStrings
import app.core.base.util.store.prefs.SettingsStore
import app.ui.mvvm.BaseBindingActivity
import app.ui.mvvm.BaseViewModel
import app.session.store.ViewHost
import app.dynamicfeature.install.ModuleInstaller
import app.ads.splash.setThrottledClickListener as setThrottledClickAction
import app.feature.page.home.databinding.ActivityPageBinding
import app.feature.page.home.detail.action.ActionDialogFragment
import app.feed.adapter.CancelJobAction
import app.feed.adapter.InvokeTargetAction
import app.feed.adapter.ReportPutTask
import app.feed.model.ResultConsumer
import app.feed.adapter.ShowFragmentTask
import app.cache.Reporter
import com.android.host.app.R
import com.text.codec.StringDecoder
import com.dalvivia.battery.DetailActivity
import com.alibaba.android.arouter.launcher.ARouter

class PageActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_page

    lateinit var type: String
    /**
     * Decoded once per instance and shared by every loadPage call and by the ViewHost and Reporter
     * calls.
     */
    private val pageId = StringDecoder.decode(byteArrayOf(), 14)

    override fun createViewModel(): BaseViewModel {
        // The return type is BaseViewModel, so ActionDialogFragment must extend BaseViewModel for
        // this to compile.
        return ViewModelProvider(this).get(ActionDialogFragment::class.java)
    }

    /**
     * ShowFragmentTask runs about 100 ms after this call and ReportPutTask about 600 ms after,
     * both posted to contentView's queue.
     */
    override fun initViews() {
        // On each click it loads the page with InvokeTargetAction as success and CancelJobAction
        // as error, then reports an event whose params carry the resolved page name and the label.
        val onClick = {
            val placement = pageId
            val container = (binding as ActivityPageBinding).containerLayout
            loadPage(placement, container, InvokeTargetAction(this), CancelJobAction(this))
            val pageName = resolvePageName()
            val label = StringDecoder.decode(byteArrayOf(), 159)
            val params = ReportProxy.newParams(byteArrayOf(), 90, label)
            params[StringDecoder.decode(byteArrayOf(), 185)] = pageName
            params[StringDecoder.decode(byteArrayOf(), 210)] = label
            val eventName = ByteStrings.decode(byteArrayOf(), 151)
            ReportProxy.getInstance().reportEvent(eventName, params)
        }

        (binding as ActivityPageBinding).contentView.postDelayed(ShowFragmentTask(this), 100)
        (binding as ActivityPageBinding).iconView.setThrottledClickAction { onClick() }
        (binding as ActivityPageBinding).contentView.postDelayed(ReportPutTask(this), 600)
    }

    /**
     * A matching intent extra wins before type is read; otherwise type picks the name, with a
     * fixed fallback. Reaching the type branch before handleArguments has set type throws.
     */
    fun resolvePageName(): String {
        return when {
            intent.getStringExtra(ByteStrings.decode(byteArrayOf(), 148)) == StringDecoder.decode(byteArrayOf(), 110) -> ByteStrings.decode(byteArrayOf(), 106)
            type == StringDecoder.decode(byteArrayOf(), 206) -> StringDecoder.decode(byteArrayOf(), 192)
            else -> StringDecoder.decode(byteArrayOf(), 144)
        }
    }

    /**
     * super is not called, so the activity closes only through navigateOrFinish, which runs on
     * both success and error.
     */
    override fun onBackPressed() {
        val placement = pageId
        val container = (binding as ActivityPageBinding).containerLayout
        loadPage(placement, container, { navigateOrFinish(this) }, { navigateOrFinish(this) })
    }

    override fun handleArguments(arguments: Bundle) {
        // Creates the shared store on first use so the non-null assertion below holds.
        if (SettingsStore.instance == null) {
            SettingsStore.instance = SettingsStore(null)
        }
        val store = SettingsStore.instance!!
        // If get returns null, toString gives the text "null" rather than leaving type unset.
        type = store.get(ByteStrings.decode(byteArrayOf(), 5)).toString()
        // The tag depends on whether ViewHost already holds pages for pageId.
        val tag = if (ViewHost.shared().hasPages(pageId)) StringDecoder.decode(byteArrayOf(), 152) else StringDecoder.decode(byteArrayOf(), 217)
        Reporter.sendWithExtra(pageId, tag)
    }

    /**
     * ResultConsumer takes error before success, the reverse of this method's parameter order.
     */
    fun loadPage(pageId: String, container: ViewGroup, success: () -> Unit, error: () -> Unit) {
        val params = DetailActivity.Params(pageId)
        params.backgroundColor = 1073741824
        ModuleInstaller.startFeature(this, params, true, ResultConsumer(error, success))
    }

    companion object {
        // Decoded once at class load; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 184)
            StringDecoder.decode(byteArrayOf(), 140)
            StringDecoder.decode(byteArrayOf(), 59)
        }

        /**
         * Both branches finish the activity; only when the intent extra or type matches does it
         * first navigate through ARouter. The || short-circuits, so type is read only when the
         * extra does not match.
         */
        fun navigateOrFinish(activity: PageActivity) {
            if (activity.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 64)) == StringDecoder.decode(byteArrayOf(), 22) || activity.type == StringDecoder.decode(byteArrayOf(), 193)) {
                ARouter.getInstance()
                    .build(ByteStrings.decode(byteArrayOf(), 11))
                    .navigation()
                activity.finish()
            } else {
                activity.finish()
            }
        }
    }
}
