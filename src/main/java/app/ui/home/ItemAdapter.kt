package app.ui.home

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding2.ItemBinding
import app.model.PageState
import app.ui.adapter.BaseAdapter
import app.ui.recycler.BindingViewHolder
import app.ui.recycler.DataViewHolder
import com.bumptech.glide.Glide

class ItemAdapter(layoutId: Int) : BaseAdapter<PageState>(layoutId) {
    override fun onCreateHolder(view: View): DataViewHolder<PageState> {
        return ItemViewHolder(view);
    }

    class ItemViewHolder constructor(itemView: View?) : BindingViewHolder<PageState, ViewDataBinding>(itemView!!) {
        override fun bindingData(data: PageState) {
            val binding = mBinding as ItemBinding
            data as PageState
            binding.pageText.text = data.page.toString()
            binding.stateText.text = data.state.pageTitle
            Glide.with(binding.coverImage).load(data.size).into(binding.coverImage);

        }
    }
}
