/*
 * Fragment base that inflates its root view through data binding and then registers observers on
 * the view lifecycle. onCreateView calls the parent, which is expected to reach onCreateRootView
 * and assign mBinding. It then attaches viewLifecycleOwner and calls initObserver. onDestroyView
 * unbinds the binding and clears its lifecycle owner. The view model comes lazily from
 * getViewModel.
 */
package app.ui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseLoadingFragment
import com.xc.tqh.StringDecoder

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseLoadingFragment() {
    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 122)
    }

    lateinit var mBinding: T

    abstract fun getLayoutId(): Int

    /**
     * Inflation uses getLayoutId in onCreateRootView, not this value.
     */
    override fun getLayoutRes() = 0

    abstract fun getViewModel(): VM
    val mModel: VM by lazy { getViewModel() }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {

        //使用DataBindingUtil来设置渲染子是的视图
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // mBinding is lateinit, so this super call must assign it through onCreateRootView before
        // the next line reads it.
        val attachRoot = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner

        initObserver()

        return attachRoot
    }

    open fun initObserver() {
        // Only true finishes the host activity; false and null are ignored.
        mModel.closeEvent.observe(viewLifecycleOwner, {
            if (it == true) activity?.finish()
        })
        mModel.viewEvent.observe(viewLifecycleOwner, {
            throw NullPointerException()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This guard covers a view that is destroyed before onCreateRootView assigned the binding.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }

}
