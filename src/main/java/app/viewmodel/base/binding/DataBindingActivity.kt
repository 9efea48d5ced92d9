/*
 * Base activity that sets its content view through data binding in initBinding, ties the binding
 * to the activity's lifecycle, and builds its view model lazily through createViewModel on first
 * access.
 */
package app.viewmodel.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.viewmodel.base.BaseActivity
import app.viewmodel.base.TaskViewModel

abstract class DataBindingActivity<T : ViewDataBinding, VM : TaskViewModel> : BaseActivity() {

    lateinit var binding: T

    val viewModel: VM by lazy {
        createViewModel()
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        // Clearing the owner after unbinding drops the binding's reference to this activity.
        binding.lifecycleOwner = null
    }

}
