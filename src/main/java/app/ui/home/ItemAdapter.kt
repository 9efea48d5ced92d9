package app.ui.home

import android.view.View
import app.databinding2.ItemBinding
import app.model.PageState
import app.ui.adapter.BaseAdapter
import app.ui.recycler.BindingViewHolder
import app.ui.recycler.DataViewHolder
import o00O00O.oOO00o0o.oO0OOo00.o00o0oOO

class ItemAdapter(layoutId: Int) : BaseAdapter<PageState>(layoutId) {
    override fun onCreateHolder(view: View): DataViewHolder<PageState>? {
        return ItemViewHolder(view);
    }

    class ItemViewHolder constructor(itemView: View?) : BindingViewHolder(itemView) {
        override fun bindingData(data: Any?) {
            val binding = mBinding as ItemBinding
            data as PageState
            binding.pageText.text = data.page.toString()
            binding.stateText.text = data.state.title
            o00o0oOO.o00O00O(binding.coverImage).ooOO0o(data.size).oo0OO0(binding.coverImage);

        }
    }
}
