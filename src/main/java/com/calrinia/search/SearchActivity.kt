/*
 * Search screen that fills its input from the Intent, finishes every other tracked activity and
 * opens the keyboard after a delay. The buttons and the editor action are wired to listener
 * wrappers that receive this activity. validateAndSubmit turns the typed text into an address
 * through ActionHandler.composeTag. It then opens WebViewActivity with that address, or shows a
 * toast when the result is null or empty.
 */
package com.calrinia.search

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.codec.text.string.impl.TextDecoder
import app.feature.browse.search.databinding.NewsTabBinding
import app.ui.refresh.list.BackClickListener
import app.ui.refresh.list.SaveTextClickListener
import app.ui.refresh.list.SearchEditorActionListener
import app.ui.refresh.list.ShowKeyboardRunnable
import app.feature.browse.search.util.ActionHandler
import app.feature.common.base.SearchViewModel
import app.viewmodel.base.TaskViewModel
import app.viewmodel.base.binding.DataBindingActivity
import app.autosize.lifecycle.ActivityTracker
import app.ad.provider.impl.SplashAd
import app.logging.log as writeLog
import com.qq.e.base.IBase
import com.daldavel.stats.WebViewActivity
import com.xc.text.StringDecoder

class SearchActivity : DataBindingActivity<NewsTabBinding, TaskViewModel>(), IBase {

    /**
     * The no-argument Handler binds to the looper of the constructing thread, which is the main
     * thread for an activity.
     */
    private val handler = Handler()

    override fun getLayoutId(): Int = com.android.appbase.main.R.layout.activity_search

    override fun bindListeners() {
        binding.saveButton.setOnClickListener(SaveTextClickListener(this))
        binding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )
        binding.backButton.setOnClickListener(BackClickListener(this))
    }

    override fun createViewModel(): TaskViewModel {
        // The default factory is used, so SearchViewModel must have a constructor that factory can
        // build, either no-argument or Application-only.
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    /**
     * Resolves the typed input to an address and opens it.
     * Returns false when no address could be resolved.
     */
    fun validateAndSubmit(): Boolean {
        val input = binding.searchInput.text.toString()
        val url: String? = ActionHandler.composeTag(input)

        // Both a null result and an empty string take this branch.
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), 205), Toast.LENGTH_SHORT).show()
            return false
        }

        // The raw input and the resolved address are both passed on.
        WebViewActivity.startActivity(this, input, url, 2, null)
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Finish all other tracked activities
        ActivityTracker.get().aliveActivities.forEach { activity ->
            if (this != activity) {
                // Only this instance is skipped, so any other live instance of SearchActivity is
                // finished too.
                activity.finish()
            }
        }

        // The keyboard runnable fires 500 ms after setup, on the handler's thread.
        handler.postDelayed(ShowKeyboardRunnable(this), 500L)

        // Hide the action bars and let the content draw behind a transparent status bar
        actionBar?.hide()
        // Both the framework and support bars are hidden, and each call is null-checked, so a
        // missing bar is skipped.
        supportActionBar?.hide()
        window.statusBarColor = Color.TRANSPARENT

        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        decorView.systemUiVisibility = uiOptions

        val layoutParams: WindowManager.LayoutParams
        // layoutInDisplayCutoutMode exists only from API 28, and the attributes must be written
        // back to take effect.
        if (28 <= Build.VERSION.SDK_INT) {
            layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        // Pre-fill the search input from the Intent extra
        val initialState = intent?.getStringExtra(
            TextDecoder.decode(byteArrayOf(), 222)
        ) ?: ""

        SplashAd.writeLog(
            TextDecoder.decode(byteArrayOf(), 108),
            TextDecoder.decode(byteArrayOf(), 231) + initialState
        )
        binding.searchInput.setText(initialState)
        // This puts the cursor after the pre-filled text. For example, "abc" gives a selection at
        // 3, and an empty input gives 0.
        val charCount = binding.searchInput.text?.length ?: 0
        binding.searchInput.setSelection(charCount)
    }

    override fun onRelease() {}

    companion object {
        const val NONE: Int = 0

        init {
            // Runs once when the class loads, and the result is discarded.
            TextDecoder.decode(byteArrayOf(), 183)
        }
    }
}
