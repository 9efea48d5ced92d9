/*
 * Hosts one Fragment, found first in the shared ArgumentStore under a decoded key and otherwise
 * created from a class named in this component's meta-data. The fallback's duration is logged.
 * onCreate wires toolbar navigation and back presses, then, if contentReady holds, puts the
 * fragment into containerId. The fragment field links loading to onCreate, so it must be set
 * before onCreate's transaction runs.
 */
package com.daldavel.stats

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.log.Log2 as Logger
import app.lifecycle.store.ArgumentStore
import app.lifecycle.util.ClickDispatcher
import app.lifecycle.util.SaveStateRxFragment
import app.util.codec.text.bytes.ByteStrings
import app.util.format.text.builder.ValueUtils
import com.android.client.app.R
import com.xc.codec.StringDecoder

open class FragmentHostActivity : SaveStateRxFragment() {

    /**
     * onCreate commits this only when it is non-null.
     */
    var fragment: Fragment? = null
    /**
     * Defaults to the window's content root, so the fragment fills the whole content area.
     */
    var containerId: Int = android.R.id.content

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the class is first loaded and before any instance exists. The decoded
         * results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 102)
            ByteStrings.decode(byteArrayOf(), 111)
        }
    }

    override fun initContent() {
    }

    override fun loadFragment(): Boolean {
        ArgumentStore.getInstance()
        val fragmentKey = StringDecoder.decode(byteArrayOf(), 227)
        val argumentStore = ArgumentStore.getInstance()
        // A missing entry, or one that isn't a Fragment, leaves fragment null and triggers the
        // meta-data fallback below.
        fragment = argumentStore.get(fragmentKey) as? Fragment

        if (fragment == null) {
            val tag = ByteStrings.decode(byteArrayOf(), 61)
            val start = System.currentTimeMillis()

            // Fall back to the fragment class named in this activity's meta-data.
            val info = try {
                // Any lookup failure yields null, so the fallback then produces no fragment.
                packageManager.getActivityInfo(ComponentName(this, javaClass), PackageManager.GET_META_DATA).metaData?.getString(ByteStrings.decode(byteArrayOf(), 43))
            } catch (e: Exception) {
                null
            }
            if (!info.isNullOrEmpty()) {
                fragment = try {
                    // Needs a public no-argument constructor. A missing class, a throwing
                    // constructor or a non-Fragment class all leave fragment null.
                    val clazz = Class.forName(info)
                    clazz.getConstructor().newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }

            // Elapsed milliseconds of the fallback, e.g. a start of 1000 and a current time of
            // 1012 give 12.
            val metaDuration = System.currentTimeMillis() - start
            val logger = Logger.getOrCreateLogger(ByteStrings.decode(byteArrayOf(), 243))
            val builder = StringBuilder()
            builder.append('[')
            builder.append(tag)
            ValueUtils.appendValue(byteArrayOf(), 46, builder, metaDuration)
            logger.infoTagged("", builder.append(ByteStrings.decode(byteArrayOf(), 176)).toString())
        }
        // True only when either source produced a fragment.
        return fragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(
            ClickDispatcher(this)
        )
        // Always enabled, so every back press goes through popBackOrFinish, which subclasses may
        // override.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popBackOrFinish()
                }
            }
        )
        // When content isn't ready, no fragment transaction is made.
        if (!contentReady) {
            onContentNotReady()
            return
        } else {
            if (fragment != null) {
                this.supportFragmentManager.beginTransaction().also {
                    // Replaces whatever is in containerId and tags the fragment with its class
                    // name.
                    fragment.let { f: Fragment? -> it.replace(containerId, f!!, f.javaClass.name) }
                }.commit()
            }
        }
    }

    open fun popBackOrFinish() {
        // With one entry, the count 1 exceeds DEFAULT_INDEX 0, so it pops. With zero entries, the
        // host finishes.
        if (supportFragmentManager.backStackEntryCount > DEFAULT_INDEX) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
