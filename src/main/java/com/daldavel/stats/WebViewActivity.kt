/*
 * Shows a URL in an in-app WebView, with a title, refresh, close and retry controls and an ad host
 * beside the page. Launcher.startActivity packs title, url and sourceMode into intent extras, and
 * initView reads them back, finishes early on an empty URL, configures the WebView and its clients
 * around WebViewModel, then loads the page. observeViewModel routes WebViewModel's LiveData back
 * to the views through observer classes. finishCallback is one static slot shared by every
 * instance: the launcher fills it and onDestroy fires it with true and clears it.
 */
package com.daldavel.stats

import androidx.databinding.ViewDataBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.session.store.ViewHost
import app.ads.host.AdViewHostFactory
import app.nav.tabs.NewsCategoryEnum
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.logging.log as beginBorder
import app.logging.log as lineSeparator
import app.feed.model.ResultConsumer as ActionHandler
import app.viewmodel.base.TaskViewModel
import app.viewmodel.base.binding.DataBindingActivity
import app.core.feature.content.databinding.WebViewBinding
import app.core.feature.content.web.ad.NativeAdCallback
import app.ui.web.controls.BrowserWebViewClient
import app.ui.web.controls.CloseClickListener
import app.ui.web.controls.DownloadIntentHandler
import app.ui.web.controls.EventConsumer
import app.ui.web.controls.FontLevelObserver
import app.ui.web.controls.LoadClickListener
import app.ui.web.controls.ProgressChromeClient
import app.ui.web.controls.ProgressObserver
import app.ui.web.controls.RefreshClickListener
import app.ui.web.controls.TitleObserver
import app.ui.web.controls.VisibilityObserver
import app.ui.web.controls.VisibilityObserver2
import app.ui.web.controls.WebViewModel
import app.widget.WidgetUpdater
import app.util.text.codec.impl.TextDecoder
import com.android.reader.app.R
import com.soldavex.widget.HomeWidgetProvider
import com.strings.decode.StringDecoder

class WebViewActivity : DataBindingActivity<WebViewBinding, TaskViewModel>() {
    
    @JvmField
    var title = ""
    @JvmField
    var url = ""
    @JvmField
    var sourceMode = 0
    
    companion object Launcher {
        /**
         * Context may be any Context; a non-Activity one has no task of its own, so
         * FLAG_ACTIVITY_NEW_TASK is added or startActivity would throw.
         */
        fun startActivity(
            context: Context,
            title: String,
            url: String,
            sourceMode: Int,
            finishCallback: ActionHandler<Boolean>?
        ) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(TextDecoder.decode(byteArrayOf(), 251), title)
                putExtra(TextDecoder.decode(byteArrayOf(), 3), url)
                putExtra(StringDecoder.decode(byteArrayOf(), 105), sourceMode)
                // Stored before launch in the shared static slot, so the latest launch's callback
                // replaces any earlier one still pending.
                Launcher.finishCallback = finishCallback
            }
            context.startActivity(intent)
        }
        
        @JvmField
        var finishCallback: ActionHandler<Boolean>? = null
        
        init {
            // Decoded once when the class loads; the results are not kept.
            TextDecoder.decode(byteArrayOf(), 219)
            StringDecoder.decode(byteArrayOf(), 110)
            StringDecoder.decode(byteArrayOf(), 203)
            TextDecoder.decode(byteArrayOf(), 46)
        }
    }
    
    override fun getLayoutId(): Int = R.layout.activity_web
    
    /**
     * ViewModelProvider returns the activity-scoped WebViewModel, kept across configuration
     * changes; it is typed as TaskViewModel for the base class and cast back wherever it is used.
     */
    override fun createViewModel(): TaskViewModel =
        ViewModelProvider(this).get(WebViewModel::class.java)
    
    override fun initView(savedInstanceState: Bundle?) {
        // A null intent or a missing extra falls back to an empty string, or 0 for sourceMode.
        title = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 25)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 220)) ?: ""
        sourceMode = intent?.getIntExtra(TextDecoder.decode(byteArrayOf(), 220), 0) ?: 0
        
        // Logs the received title, url and sourceMode through the aliased log function.
        NewsCategoryEnum.SplashAd.lineSeparator(
            StringDecoder.decode(byteArrayOf(), 195),
            "${StringDecoder.decode(byteArrayOf(), 78)}$title${StringDecoder.decode(byteArrayOf(), 212)}$url${TextDecoder.decode(byteArrayOf(), 205)}$sourceMode"
        )
        
        // With no URL, the activity finishes before any view is filled, any page is loaded or any
        // ad host is created.
        if (url.isEmpty()) {
            NewsCategoryEnum.SplashAd.beginBorder(
                TextDecoder.decode(byteArrayOf(), 129),
                TextDecoder.decode(byteArrayOf(), 142)
            )
            finish()
            return
        }
        
        (binding as WebViewBinding).titleView.text = title
        // Only when sourceMode is 2 is the home widget label cleared and the widgets refreshed.
        if (sourceMode == 2) {
            HomeWidgetProvider.setLabel("")
            WidgetUpdater.update()
        }
        
        val viewModel = this.viewModel as WebViewModel
        val webView = (binding as WebViewBinding).webView
        
        // Web settings
        val settings = webView.settings
        // JavaScript and DOM storage are on for script-driven pages; the wide viewport with
        // overview mode fits the page width to the screen; file access is off; compatibility mode
        // lets some insecure subresources load inside HTTPS pages.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 117)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        
        // Clients and download handling
        webView.webViewClient = BrowserWebViewClient(viewModel)
        webView.webChromeClient = ProgressChromeClient(viewModel)
        // DownloadIntentHandler is a single object that serves as the download listener.
        webView.setDownloadListener(DownloadIntentHandler)
        
        // Loading goes through the view model, not WebView.loadUrl called directly.
        viewModel.loadUrl(webView, url)
        
        // An ad host is built around webContainer and loaded with NativeAdCallback and
        // EventConsumer; the numeric arguments are passed as given.
        ViewHost.shared().loadWith(
            TextDecoder.decode(byteArrayOf(), 0),
            AdViewHostFactory.createHost((binding as WebViewBinding).webContainer),
            this,
            NativeAdCallback(),
            360,
            0,
            EventConsumer
        )
    }
    
    /**
     * The second flag assignment on API 23+ replaces the first: the final flags are
     * LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, and LAYOUT_STABLE is dropped.
     */
    override fun setupViews() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        
        // Dark status bar icons over the full-screen layout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        
        (binding as WebViewBinding).errorLayout.retryView.visibility = View.GONE
        (binding as WebViewBinding).refreshView.setOnClickListener(RefreshClickListener(this))
        (binding as WebViewBinding).closeView.setOnClickListener(CloseClickListener(this))
        (binding as WebViewBinding).errorLayout.retryView.setOnClickListener(LoadClickListener(this))
    }
    
    /**
     * Walks back through the WebView's history, so back leaves the activity only once there is no
     * earlier page.
     */
    fun goBackOrFinish() {
        if ((binding as WebViewBinding).webView.canGoBack()) (binding as WebViewBinding).webView.goBack()
        else finish()
    }
    
    override fun observeViewModel() {
        // Each observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        FontScaleManager.getInstance().fontScaleLiveData.observe(this, FontLevelObserver(this))
        (viewModel as WebViewModel).titleLiveData.observe(this, TitleObserver(this))
        (viewModel as WebViewModel).loadingLiveData.observe(this, VisibilityObserver2(this))
        (viewModel as WebViewModel).fontLevelLiveData.observe(this, ProgressObserver(this))
        (viewModel as WebViewModel).visibilityLiveData.observe(this, VisibilityObserver(this))
    }
    
    override fun onBackPressed() = goBackOrFinish()
    
    /**
     * The WebView is removed from its parent before destroy, since WebView.destroy is meant for a
     * detached view.
     */
    override fun onDestroy() {
        ((binding as WebViewBinding).webView.parent as? ViewGroup)?.removeView((binding as WebViewBinding).webView)
        (binding as WebViewBinding).webView.destroy()
        super.onDestroy()
        // Fired once with true and then cleared, so the static slot holds no caller reference
        // after this instance ends.
        finishCallback?.accept(true)
        finishCallback = null
    }
    
    /**
     * Forwards the pause to the WebView so its own processing stops while the activity is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        (binding as WebViewBinding).webView.onPause()
    }
    
    /**
     * Resumes the WebView's processing, matching the pause in onPause.
     */
    override fun onResume() {
        super.onResume()
        (binding as WebViewBinding).webView.onResume()
    }
}
