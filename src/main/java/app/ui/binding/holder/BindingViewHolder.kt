/*
 * Row holder that creates a data-binding object for its view once, at construction. The property
 * is nullable because DataBindingUtil.bind can return null.
 */
package app.ui.binding.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BindingViewHolder<B : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val binding: B? = DataBindingUtil.bind(view)
}
