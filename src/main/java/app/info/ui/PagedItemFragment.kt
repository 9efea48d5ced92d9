/*
 * Shows a dialog list of PagedItem rows that grows page by page. createBinding wires the
 * RecyclerView to a single-type adapter and a PageScrollListener, then loads the first page.
 * loadItems fetches 20 items on the IO dispatcher and appends them to the shared items list on the
 * main thread. The scroll listener drives later pages by calling loadItems(true).
 */
package app.info.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding7.PagedListBinding
import app.ui.dialog.rx.BaseDialogFragment
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.worklog.dao.PagedItem
import app.worklog.dao.PageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PagedItemFragment : BaseDialogFragment() {
    companion object {
    }

    lateinit var binding: PagedListBinding
    private val adapter by lazy {
        ItemAdapter().apply {
            // SettingsAdapter is the only binder registered, so it draws every row.
            register(PagedItem::class.java as Class<Any>, SettingsAdapter())
        }
    }
    private var pageNumber = 1;
    private val items: MutableList<PagedItem> = mutableListOf()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PagedListBinding.inflate(inflater, container, false)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PagedItemFragment.adapter
            addOnScrollListener(PageScrollListener(this@PagedItemFragment))
        }
        loadItems(false)
        return binding
    }

    fun loadItems(incrementPage: Boolean) {
        lifecycleScope.launch {
            // The page number changes inside the coroutine, and page holds that value for the IO
            // call.
            if (incrementPage) pageNumber++ else pageNumber = 1
            val page = pageNumber
            // Pages are fetched 20 items at a time
            val repository = withContext(Dispatchers.IO) { PageRepository.fetchPage(page, 20) }
            withContext(Dispatchers.Main){
                // A null result skips the update, so the list keeps its current rows.
                if (repository != null) {
                    items.addAll(repository)
                    // The same list object is handed over each time, and notifyDataSetChanged
                    // redraws every row.
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
