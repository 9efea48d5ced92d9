/*
 * Screen base that inflates its layout through data binding, makes itself the binding's lifecycle
 * owner, and finishes when the view model's closeEvent emits true. The view model is created by
 * createViewModel on first access and reused after that.
 */
package app.ui.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import com.xc.tqh.StringDecoder

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    companion object {
        const val DEFAULT_OPTIONS:Int = 0
        val TAG = StringDecoder.decode(byteArrayOf(), 82)
    }
    val viewModel: VM
        get() = viewModelLazy.value
    private val viewModelLazy = lazy { createViewModel() }
    lateinit var binding: T

    abstract fun createViewModel(): VM

    override fun setupContentView() {
        // binding is lateinit and is assigned only here, so the unbind in onDestroy relies on
        // setupContentView having run.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this

        viewModel.closeEvent.observe(this, FinishActivityObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
