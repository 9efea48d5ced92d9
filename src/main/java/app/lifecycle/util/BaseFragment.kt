/*
 * Base fragment that inflates the subclass's layout, runs initLayout on each new view, and calls
 * onFirstVisible at most once per view, the first time the fragment is resumed with a view and not
 * hidden.
 */
package app.lifecycle.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private var firstVisibleDone = false
    private val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && view != null && isResumed && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    /**
     * Inflating id 0 throws, so keep this default only when onCreateRootView is overridden.
     */
    open fun getLayoutRes(): Int = 0

    abstract fun initLayout()

    open fun onFirstVisible() {}

    /**
     * Subclasses can rerun this, for example when the fragment is unhidden; the guard turns
     * repeats into no-ops.
     */
    fun getOnFirstVisibleRunner(): Runnable = onFirstVisibleRunner

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset per view, so a view recreated later gets its own first-visible call.
        firstVisibleDone = false
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }
}
