/*
 * Binds TtsMessage items to ItemNoteBinding rows. The factory makes one ItemViewHolder per row
 * view, and the holder sets the message text, then chooses between a divider and a title based on
 * the message type.
 */
package app.note.list.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.content.ItemNoteBinding
import app.ui.adapter.BaseAdapter
import app.ui.panel.state.TtsMessage
import app.ui.recycler.BindingViewHolder
import app.ui.recycler.DataViewHolder

class ItemHolderFactory(layoutId: Int) : BaseAdapter<TtsMessage>(layoutId) {
    override fun onCreateHolder(view: View): DataViewHolder<TtsMessage> = ItemViewHolder(view)
    class ItemViewHolder(view: View) : BindingViewHolder<TtsMessage, ViewDataBinding>(view) {
        override fun bindingData(data: TtsMessage) {
            // The layoutId given to the factory must inflate an ItemNoteBinding, or this cast
            // fails.
            val binding = mBinding as ItemNoteBinding
            val pinned = data as TtsMessage
            binding.messageView.text = pinned.text
            // Types other than 1 or 2 change neither visibility nor title, so a reused row keeps
            // the values an earlier item set.
            when (pinned.type) {
                1 -> {
                    binding.titleView.visibility = View.GONE
                    binding.dividerView.visibility = View.VISIBLE
                }

                2 -> {
                    binding.titleView.visibility = View.VISIBLE
                    binding.titleView.text = pinned.title
                    binding.dividerView.visibility = View.GONE
                }
            }
        }
    }
}
