/*
 * Base screen that ties a saved-state lifecycle to abstract hooks: onInitState passes the state
 * bundle to handleArguments, and initContent sets the layout from getLayoutId before calling
 * initViews.
 */
package app.ui.base

import android.os.Bundle
import app.lifecycle.util.SaveStateRxFragment
import app.ui.dialog2.LoadingDialog2

abstract class BaseActivity : SaveStateRxFragment() {

    companion object {
        const val NONE_FLAG = 0
    }

    /**
     * The dialog is built on first access, so a screen that never shows loading never creates it.
     */
    val loadingDialog by lazy { LoadingDialog2(this) }

    abstract fun handleArguments(savedInstanceState: Bundle?)

    override fun onInitState(savedInstanceState: Bundle?) {
        handleArguments(savedInstanceState)
    }

    abstract fun getLayoutId():Int

    open fun setupContentView() {
        setContentView(getLayoutId())
    }

    open override fun initContent() {
        setupContentView()
        initViews()
    }

    abstract fun initViews()

}
