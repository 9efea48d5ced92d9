/*
 * Holder that creates its data binding for the item view at construction. bindData calls the
 * subclass's bindingData and then executes pending bindings so the views update at once.
 */
package app.ui.recycler

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 *
 * 视图绑定
 *
 */
abstract class BindingViewHolder<T, DB : ViewDataBinding> constructor(itemView: View) :
    DataViewHolder<T>(itemView) {

    // 数据绑定类
    @JvmField
    val mBinding: DB

    // 真正绑定数据实现
    abstract fun bindingData(data: T)

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    init {
        mBinding = DataBindingUtil.bind<DB>(itemView)!!
    }
}
