package app.info.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.rx.BaseDialogFragment
import kotlinx.coroutines.launch

/**
 * A dialog listing labelled rows; each [AsyncItem] loads its value text once the list is shown.
 */
abstract class ListPickerFragment : BaseDialogFragment() {

    abstract class Item(val title: CharSequence) {
        var summary: CharSequence? = null

        open fun onItemClick(context: Context?, position: Int) = Unit
    }

    abstract class AsyncItem(title: CharSequence) : Item(title) {
        abstract suspend fun loadText(): CharSequence?
    }

    abstract suspend fun loadItems(): ArrayList<Item>

    abstract fun getRecyclerView(): RecyclerView

    fun ArrayList<Item>.addItem(value: Item) {
        add(value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            val adapter = ItemAdapter(items)
            recyclerView.adapter = adapter
            items.forEachIndexed { position, item ->
                if (item is AsyncItem) {
                    item.summary = item.loadText()
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private class ItemAdapter(val items: List<Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.title
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.summary
            holder.itemView.setOnClickListener { item.onItemClick(it.context, holder.bindingAdapterPosition) }
        }
    }
}
