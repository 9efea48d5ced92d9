/*
 * Hosts two routed fragments in separate containers and passes file-picker results back to a
 * shared callback. onCreate reads Router.Params from the shared ArgumentStore under one decoded
 * key and stores them again under a second key. It then builds both fragments through the router
 * and places one in each container. onActivityResult hands the chosen data to the
 * BrowserViewModel's fileCallback and clears it, so the callback fires at most once.
 */
package com.app.browser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.browser.ui.BrowserViewModel
import app.browser.ui.Router
import app.lifecycle.store.ArgumentStore
import app.lifecycle.util.ActionDialogFragment2
import app.lifecycle.util.BaseFragment as ContextWorker
import com.alibaba.android.arouter.launcher.ARouter as Navigator
import app.text.codec.TextDecoder
import com.strings.codec.StringDecoder

class FileChooserActivity : ActionDialogFragment2() {

    val mContainer1 = com.android.app.main.R.id.first_container
    val mContainer2 = com.android.app.main.R.id.second_container

    init {
        StringDecoder.decode(byteArrayOf(), 229)
    }

    /**
     * Created on first use with a plain NewInstanceFactory, so BrowserViewModel must have a
     * no-argument constructor.
     */
    private val viewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[BrowserViewModel::class.java] }

    override fun setLayout() {
        setContentView(com.android.app.main.R.layout.activity_file_chooser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ArgumentStore.instance == null) ArgumentStore.instance = ArgumentStore(null)
        val key = StringDecoder.decode(byteArrayOf(), 61)
        val params = if (ArgumentStore.instance == null) {
            ArgumentStore.instance = ArgumentStore(null)
            ArgumentStore.instance!!.get(key) as? Router.Params
        } else {
            ArgumentStore.instance!!.get(key) as? Router.Params
        }

        // The as? cast also yields null when the stored value has another type, so either case
        // finishes the screen before any fragment is shown.
        if (params == null) {
            finish()
            return
        } else {
            if (ArgumentStore.instance == null) ArgumentStore.instance = ArgumentStore(null)
            ArgumentStore.instance!!.put(StringDecoder.decode(byteArrayOf(), 111), params)
        }

        val fragment1: ContextWorker = Navigator.getInstance().build(TextDecoder.decode(byteArrayOf(), 200)).navigation() as ContextWorker
        val fragment2: ContextWorker = Navigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 225)).navigation() as ContextWorker

        showFragment(fragment1, mContainer1)
        showFragment(fragment2, mContainer2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.apply {
            when (resultCode) {
                // Only a RESULT_OK with the matching request code delivers a Uri; with any other
                // request code the callback stays pending.
                Activity.RESULT_OK -> if (requestCode == fileChooserRequestCode) {
                    val result = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                    fileCallback?.onReceiveValue(arrayOf(result!!))
                    fileCallback = null
                }
                // A cancel reports null whatever the request code, then clears the callback.
                Activity.RESULT_CANCELED -> {
                    fileCallback?.onReceiveValue(null)
                    fileCallback = null
                }
            }
        }
    }

    /**
     * Replaces any fragment already in the container, with a fade; commit() applies the change
     * asynchronously.
     */
    fun showFragment(fragment: ContextWorker, resId: Int) {
        supportFragmentManager.beginTransaction().replace(resId, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }
}
