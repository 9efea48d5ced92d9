/*
 * Reads a string extra, logs it, and replaces android.R.id.content with a ListFragment built from
 * that value. A null Intent or a missing extra both become an empty string. onNewIntent runs the
 * same path again and builds a new fragment.
 */
package com.calrinia.link

import android.content.Intent
import android.os.Bundle
import app.codec.text.string.impl.TextDecoder
import app.ui.refresh.list.ListFragment
import app.feature.common.base.BaseActivity
import app.ad.provider.impl.SplashAd
import app.logging.log as writeLog
import app.core.util.FragmentSwitcher
import com.xc.text.StringDecoder

/**
 * Shows the address passed in the Intent in a fragment that fills the content view.
 */
class LinkActivity : BaseActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        val url = intent?.getStringExtra(
            StringDecoder.decode(byteArrayOf(), 73)
        ) ?: ""
        SplashAd.writeLog(
            TextDecoder.decode(byteArrayOf(), 95),
            TextDecoder.decode(byteArrayOf(), 40) + url
        )
        // The fragment is placed in the root content view with an empty tag.
        FragmentSwitcher.showFragment(
            supportFragmentManager,
            ListFragment.newInstance(
                TextDecoder.decode(byteArrayOf(), 44),
                url
            ),
            android.R.id.content,
            ""
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passing null matches a start with no saved state.
        initData(null)
    }

    override fun initViews() {}

    override fun bindListeners() {}

    override fun onRelease() {}

    companion object {
        /**
         * Runs once when the class loads, and the result is discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 97)
        }
    }
}
