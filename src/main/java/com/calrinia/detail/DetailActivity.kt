/*
 * Sets up an edge-to-edge screen and, once arguments arrive, passes the Intent's record to the
 * view model and registers two steps on one AwaitScheduler: showing an interstitial into the bound
 * container, then downloading an asset. Each step hands its continuation to a callback wrapper,
 * which the view model uses to report completion. One FlagSetterRunnable serves as both the start
 * and end callback of the scheduler. The scheduler is awaited from lifecycleScope only after both
 * steps are registered.
 */
package com.calrinia.detail

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.codec.text.string.impl.TextDecoder
import app.feature.detail.databinding.WidgetPinFragmentBinding
import app.countdown.ui.AppLog
import app.menu.model.TypedRecord
import app.animation.AnimationViewModel
import app.animation.AnimationViewModelFactory
import app.animation.callback.ContinuationBoolResumer
import app.animation.callback.FlagSetterRunnable
import app.animation.callback.SuspendBoolResumer
import app.ui.mvvm.BaseBindingActivity
import app.ui.mvvm.BaseViewModel
import app.flow.await.core.impl.scheduler.AwaitScheduler
import app.flow.await.core.impl.step.ext.awaitResume
import com.xc.text.StringDecoder
import kotlinx.coroutines.launch

class DetailActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = com.android.appbase.main.R.layout.activity_detail

    /**
     * viewModelOf casts viewModel to AnimationViewModel, so this must create that type or every
     * such cast throws ClassCastException.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = AnimationViewModelFactory()
        return ViewModelProvider(this, factory).get(AnimationViewModel::class.java)
    }

    override fun initViews() {

        // Transparent status bar with the content laid out behind it
        window.statusBarColor = Color.TRANSPARENT

        val decorView = window.decorView
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content extend under the status
        // bar while keeping the insets steady.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        decorView.systemUiVisibility = uiOptions

        val layoutParams: WindowManager.LayoutParams
        // layoutInDisplayCutoutMode exists only from API 28, and the attributes must be assigned
        // back for the window to apply the change.
        if (28 <= Build.VERSION.SDK_INT) {
            layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

    }

    override fun handleArguments(args: Bundle?) {
        // The record is null when the extra is missing, and it is passed to loadRequest without a
        // check.
        val typedRecord: TypedRecord? = intent.getParcelableExtra(StringDecoder.decode(byteArrayOf(), 133))
        viewModelOf(this).loadRequest(typedRecord)

        val scheduler = AwaitScheduler(null)
        val flagSetter = FlagSetterRunnable(this)
        scheduler.startCallback = flagSetter
        scheduler.endCallback = flagSetter

        awaitResume(this, scheduler) { continuation ->
            AppLog.logWarning(TextDecoder.decode(byteArrayOf(), 227), TextDecoder.decode(byteArrayOf(), 158))
            // The binding is cast to WidgetPinFragmentBinding to reach its container, and
            // clearCache runs in the same block right after this call, without waiting for the
            // callback.
            viewModelOf(this).loader.showInterstitial(
                this,
                (binding as WidgetPinFragmentBinding).container,
                ContinuationBoolResumer(continuation)
            )
            viewModelOf(this).clearCache()
        }

        awaitResume(this, scheduler) { continuation ->
            AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 53))
            // SuspendBoolResumer wraps this step's continuation, so the view model resumes the
            // step when the download reports its result.
            viewModelOf(this).downloadAsset(this, SuspendBoolResumer(continuation))
        }

        // Runs the registered steps once everything is set up
        lifecycleScope.launch { scheduler.await() }

    }

    /**
     * In every call shown, the activity passed in is this same instance.
     */
    private fun viewModelOf(activity: DetailActivity): AnimationViewModel =
        activity.viewModel as AnimationViewModel

    companion object {
        const val NONE: Int = 0

        /**
         * Runs once, when the class is first loaded, and both decoded results are discarded.
         */
        init {
            TextDecoder.decode(
                byteArrayOf(),
                57
            )
            TextDecoder.decode(byteArrayOf(), 3)
        }
    }
}
