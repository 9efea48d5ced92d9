/*
 * Dialog fragment base that builds its view once, reuses it on later onCreateView calls, and
 * ignores show requests while already added.
 */
package app.lifecycle.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.lifecycle.binding.rx.LifecycleDisposable
import app.lifecycle.view.ViewHelper

abstract class RouteTarget : AppCompatDialogFragment() {
    val lifecycleProvider: LifecycleDisposable by lazy { LifecycleDisposable(this) }

    private var rootView: View? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    /**
     * A kept view is first detached from its old parent, since a view that already has a parent
     * cannot go into a new container; otherwise createView builds it and it is stored.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = rootView?.also {
        ViewHelper.removeFromParent(it)
    } ?: createView(inflater, container, savedInstanceState).also { rootView = it }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.showNow(manager, tag)
    }

    /**
     * When already added, the transaction is not committed here and 0 is returned instead of a
     * transaction id.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (!isAdded) return super.show(transaction, tag)
        return 0
    }
}
