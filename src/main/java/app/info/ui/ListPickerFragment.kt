package app.info.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.ItemBinding
import app.drawable.shape.SizedRectDrawable
import app.feed.callback.DimenUtils
import app.lifecycle.util.AppContextHolder
import app.lifecycle.util.ScreenUtils2
import app.ui.adapter3.ContextRecyclerAdapter
import app.ui.adapter3.DataBindingViewHolder
import app.ui.dialog.rx.BaseDialogFragment
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ListPickerFragment : BaseDialogFragment() {
    lateinit var adapter: ContextRecyclerAdapter

    override fun getDialogWidth(): Int {
        val context = context
        return ScreenUtils2.screenWidth - (if (context != null) DimenUtils.dp2px(context, 48) else 48)
    }

    override fun getDialogHeight(): Int {
        return (ScreenUtils2.screenHeight * 0.85f).toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val list = loadItems()
            val adapter = ItemAdapter(requireContext(), list)
            this@ListPickerFragment.adapter = adapter
            getRecyclerView().apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setAdapter(adapter)
                val dividerItemDecoration = DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
                val drawable = SizedRectDrawable(1)
                drawable.color = 0xffe9e9e9.toInt()
                dividerItemDecoration.setDrawable(drawable)
                addItemDecoration(dividerItemDecoration)
            }
            for (item in list) {
                lifecycleScope.launch {
                    item.execute()
                }
            }
        }
    }

    abstract fun getRecyclerView(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<Item>

    fun addItem(list: MutableList<Item>, item: Item) {
        item.position = list.size
        item.changeListener = itemChangeListener
        list.add(item)
    }

    private val itemChangeListener = Consumer<Item> {
        if (it != null) adapter.notifyItemChanged(it.position)
    }

    abstract class Item(title: CharSequence) {
        var changeListener: Consumer<Item>? = null

        var position: Int = -1 //用于通知adapter更新
        var title: CharSequence = title
        var subtitle: CharSequence = ""
        var detail: String = ""

        fun getContext2(): Context {
            return AppContextHolder.component.context
        }

        open fun onItemClick(context: Context?, position: Int) {
        }

        abstract suspend fun execute()
    }

    abstract class AsyncItem(title: CharSequence) : Item(title) {
        override suspend fun execute() {
            subtitle = withContext(Dispatchers.IO) {
                loadText()
            }
            changeListener?.accept(this)
        }

        abstract suspend fun loadText(): CharSequence
    }

    class ItemAdapter(
        context: Context,
        list: MutableList<Item>
    ) : ContextRecyclerAdapter(context, list) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ItemViewHolder
            val item = getItem(position)
            if (item != null) viewHolder.bindItem(item as Item)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val viewDataBinding = ItemBinding.inflate(
                inflater,
                parent,
                false
            )
            return ItemViewHolder(viewDataBinding)
        }
    }

    class ItemViewHolder(binding: ItemBinding) : DataBindingViewHolder<Item, ItemBinding>(binding),
        View.OnClickListener {

        override fun bind(data: Item?, position: Int) {
            bindItem(data as Item)
        }

        fun bindItem(item: Item) {
            val binding = this.binding
            binding.item = item
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val pos = adapterPosition
            if (pos != -1) {
                val item = binding.item as Item?
                if (item != null) {
                    item.onItemClick(v?.context, pos)
                }
            }
        }
    }
}
