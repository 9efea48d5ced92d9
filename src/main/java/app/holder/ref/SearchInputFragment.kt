/*
 * Sets up a search screen with a title bar that finishes the activity on return, and an input
 * field that is focused with the soft keyboard shown. Below it sits a four-column grid of
 * LedgerRepository's default labels, and the first one is bound into the label views at start. A
 * KeyboardInsetListener keeps the input container above the keyboard. ReferenceHolder and
 * SaveClickListener are handed this fragment, so they share its binding and state.
 */
package app.holder.ref

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import app.data.records.Label
import app.ledger.cache.LedgerRepository
import app.ledger.cache.AdController as SuffixInputFilter
import app.lifecycle.util.BaseBindingFragment
import app.list.rows.IconLabelAdapter
import app.text.codec.ByteStrings
import app.ui.binding3.SearchInputBinding
import com.android.ledger.app.R
import com.xc.text.StringDecoder
import ui.toast.ToastUtil

class SearchInputFragment : BaseBindingFragment<SearchInputBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SearchInputBinding.inflate(inflater, container, false)

    private val adapter by lazy { IconLabelAdapter() }
    /**
     * Text shown by bindLabel, which never reads the item's own text, so this must be set before
     * each bindLabel call.
     */
    private var currentLabelText: String = ""

    override fun initLayout() {
        binding.titleBar.apply {
            setTitle(
                ByteStrings.decode(byteArrayOf(), 0xC4),
                R.color.title_bar_tint
            )
            setBackColor(R.color.title_bar_tint)
            setIconColor(R.color.title_bar_icon)
            setCallbacks(
                onReturn = {
                    requireActivity().finish()
                }
            )
        }


        binding.inputContainer.requestFocus()
        val imm = requireContext().getSystemService(
            StringDecoder.decode(byteArrayOf(), 0x0D)
        ) as InputMethodManager
        imm.showSoftInput(binding.inputContainer, 0)


        val repository = LedgerRepository
        binding.searchEdit.filters = arrayOf(SuffixInputFilter)


        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter

        // Requires defaultItems to hold an ArrayList with at least one element; otherwise the cast
        // or items[0] throws.
        val items = repository.defaultItems.value as ArrayList<Label>
        adapter.submitItems(items)


        currentLabelText = items[DEFAULT_INDEX].text
        bindLabel(items[DEFAULT_INDEX])

        // Keeps the input area above the soft keyboard
        activity?.window?.let { window ->
            binding.searchEdit.viewTreeObserver.addOnGlobalLayoutListener(KeyboardInsetListener(window,this))
        }

        adapter.holder = ReferenceHolder(this)
        binding.clearButton.setOnClickListener(SaveClickListener(binding,this))


    }

    fun clearSearch() {
        binding.searchEdit.setText("")
        val text = ByteStrings.decode(byteArrayOf(), 0x7F)
        ToastUtil.showToast(text)
    }


    fun bindLabel(item: Label) {
        binding.labelText.text = currentLabelText
        // The icon comes from item.priority, used as a drawable resource id.
        binding.labelIcon.setImageResource(item.priority)
    }
}
