/*
 * Fragment base whose root view comes from a data binding built by subclasses; the binding is
 * stored when the view is created, pending bindings are flushed on each resume, and on view
 * destruction it is unbound and its lifecycle owner cleared.
 */
package app.lifecycle.util

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseRxFragment() {
    /**
     * Assigned only in onCreateRootView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: T

    override fun initLayout() {}
    override fun getLayoutRes() = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(FrameCallbackHandler(this))
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?) =
        createBinding(inflater, container)
            .also { binding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
