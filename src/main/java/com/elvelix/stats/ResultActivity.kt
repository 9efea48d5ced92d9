/*
 * Shows a result screen: initViews loads a fragment into the binding's container, wires two click
 * handlers and fills the message text from two intent extras, while handleArguments tints the
 * system bars. The forward button opens a route through ARouter, writes a setting through
 * SettingsReader and closes the activity. The back image only closes it. Every use of the binding
 * casts it to ResultBinding, so the layout from getLayoutId must produce that binding type.
 */
package com.elvelix.stats

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import app.crash.report.FragmentSwitcher
import app.ads.splash.setThrottledClickListener
import app.base.module.databinding.ResultBinding
import app.storage.task.SharedPrefs
import app.ui.extras.ExtraBase
import app.ui.mvvm.BaseBindingActivity
import app.ui.mvvm.BaseViewModel
import app.ui.settings.SettingsReader
import app.packageinfo.FileUtils
import app.packageinfo.ThemeColors
import app.strings.codec.core.impl.ByteStringDecoder
import com.android.tools.main.R
import com.xc.tqh.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

class ResultActivity :
    BaseBindingActivity<ViewDataBinding, BaseViewModel>() {

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 134)
            StringDecoder.decode(byteArrayOf(), 224)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_result

    /**
     * Returns an ExtraBase from a ViewModelProvider scoped to this activity, so the same instance
     * is kept across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(
            ExtraBase::class.java
        )
    }

    override fun initViews() {
        FragmentSwitcher.navigateToFragment(
            supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 59),
            (binding as ResultBinding).container.id
        )
        (binding as ResultBinding).button.setThrottledClickListener {
            // Navigation starts before finish(), so the routed screen opens as this one closes.
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 223)).navigation()
            SharedPrefs.apply {
                SettingsReader.putBoolean(StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 50))
            }
            finish()
        }
        (binding as ResultBinding).backImage.setThrottledClickListener {
            finish()
        }
        // Both extras default to zero when they are absent from the intent.
        val newSpeed = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 149), 0)
        val freedSpeed = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 59), 0L)
        // The formatted message needs both values to be positive, so a count of 3 with 0 bytes
        // freed still shows the empty message.
        if (newSpeed > 0 && freedSpeed > 0L) {
            (binding as ResultBinding).messageText.text = Html.fromHtml(
                getString(
                    R.string.result_freed_message,
                    newSpeed, FileUtils.formatSizeCompact(freedSpeed) +
                            FileUtils.getSizeUnit(freedSpeed)
                )
            )
        } else {
            (binding as ResultBinding).messageText.text = getString(R.string.result_empty_message)
        }

    }

    /**
     * Ignores the saved state and gives the status bar and navigation bar the same ThemeColors
     * color.
     */
    override fun handleArguments(savedInstanceState: Bundle?) {
        window.apply {
            val barColor = ThemeColors.getBarColor(this@ResultActivity)
            statusBarColor = barColor
            navigationBarColor = barColor
        }
    }
}
