/*
 * Runs a search screen whose query text lives in the activity-scoped FeedViewModel. On activity
 * creation it seeds that text from a stored argument, observes the item trigger and launches the
 * list load. initLayout wires the editor action and the back, submit and action buttons, then sets
 * up the recycler view with a wrapping row flexbox layout, a spacing decoration and searchAdapter.
 * On first visibility it moves the cursor to the end, focuses the field and opens the soft
 * keyboard.
 */
package app.feed.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding2.SearchBinding
import app.drawable.shape.SizedRectDrawable
import app.lifecycle.store.ArgumentStore
import app.lifecycle.util.BaseBindingFragment
import app.lifecycle.util.SaveStateRxFragment
import app.lifecycle.util.ScreenUtils2
import app.text.codec.TextDecoder
import app.ui.adapter3.DiffListAdapter
import app.widget.decoration.SpacingDecoration
import com.android.app.main.R
import com.daldavel.stats.FragmentHostActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.xc.codec.StringDecoder
import kotlinx.coroutines.launch

/**
 * Search page with a query field, back and submit buttons and a flexbox item list
 */
class SearchFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the host activity, so the view model outlives this fragment's view; the first
     * access must happen while the fragment is attached, since requireActivity throws otherwise.
     */
    val viewModel: FeedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FeedViewModel::class.java)
    }

    val searchAdapter = DiffListAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SearchBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding2 as SearchBinding).viewModel = viewModel
        // Only a non-empty CharSequence replaces statusText; a missing, non-text or empty argument
        // leaves the current value untouched.
        val query = ArgumentStore.getInstance().get(StringDecoder.decode(byteArrayOf(), 59))
        val text = query as? CharSequence
        val nonEmptyText = text?.takeIf { it.isNotEmpty() }
        if (nonEmptyText != null) {
            viewModel.statusText.value = nonEmptyText
        }
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.itemsTrigger.observe(viewLifecycleOwner, ItemsObserver(this))
        // Launched in viewModelScope, so the load keeps running until the view model is cleared,
        // not when this fragment stops.
        viewModel.viewModelScope.launch { viewModel.loadList() }
    }

    override fun initLayout() {
        (binding2 as SearchBinding).searchEditText.setOnEditorActionListener(SearchActionListener(this))
        (binding2 as SearchBinding).backButton.setOnClickListener { (activity as? SaveStateRxFragment)?.closePage() }
        (binding2 as SearchBinding).submitButton.setOnClickListener {
            val value = viewModel.statusText.value
            // Whitespace is trimmed before the check, so "  cats " submits "cats" and a blank
            // query does nothing; without a FragmentHostActivity host the tap is also ignored.
            val text = value?.trim()?.takeIf { it.isNotEmpty() }
            if (text != null) {
                val host = activity as? FragmentHostActivity
                if (host != null) {
                    viewModel.showDetail(text.toString(), host)
                }
            }
        }
        (binding2 as SearchBinding).actionButton.setOnClickListener(AdapterFactory(this))
        searchAdapter.register(AppConstants::class, AppConfig(BaseBuilder(this)))
        (binding2 as SearchBinding).recyclerView.layoutManager =
            FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
        (binding2 as SearchBinding).recyclerView.addItemDecoration(
            SpacingDecoration(requireContext()).apply {
                val shapeSize = run {
                    var cachedDensity = ScreenUtils2.cachedDensity
                    // Zero marks the cache as unset: the spacing dimension is read once and
                    // stored, so later layouts reuse it.
                    if (cachedDensity == 0) {
                        cachedDensity = ScreenUtils2.context.resources.getDimensionPixelOffset(R.dimen.item_spacing)
                        ScreenUtils2.cachedDensity = cachedDensity
                    }
                    cachedDensity
                }
                drawable = SizedRectDrawable(shapeSize)
            }
        )
        (binding2 as SearchBinding).recyclerView.clipToPadding = false
        (binding2 as SearchBinding).recyclerView.adapter = searchAdapter
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding2 as SearchBinding).searchEditText.post {
            val editText = (binding2 as SearchBinding).searchEditText
            val selectionStart = editText.text?.length ?: 0
            // Skipped for empty text, leaving the cursor where it is.
            if (selectionStart > 0) {
                editText.setSelection(selectionStart)
            }
            editText.requestFocus()
            // A null service lookup throws NullPointerException instead of failing at the cast.
            val inputMethodManager = (editText.context
                .getSystemService(TextDecoder.decode(byteArrayOf(), 164))
                ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 169))) as InputMethodManager
            inputMethodManager.showSoftInput(editText, 0)
        }
    }

    companion object
}
