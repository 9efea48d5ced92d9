/*
 * Mirrors the selected items into the fragment, counts how many shown items of the current
 * category are selected, and updates the count label and the select-all button background.
 */
package app.binding

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.context.AppContext
import app.recycle.entity.RecycledItem
import com.android.files.app.R

/** Updates the selected count label and toggles the action button state. */
internal class SelectionCountObserver(private val screen: ItemListFragment) : Observer<List<RecycledItem>> {
    override fun onChanged(value: List<RecycledItem>) {
        screen.selectedItems.clear()
        screen.selectedItems.addAll(value)

        var selectedCountInCategory = 0
        for (o in screen.items) {
            // Only items that appear in both lists and whose mimeType equals categoryKey are
            // counted.
            if (value.contains(o) && o.mimeType == screen.categoryKey) {
                selectedCountInCategory++
            }
        }

        screen.mBinding.selectionCount.text =
            String.format(screen.getString(R.string.selected_count_format), selectedCountInCategory)
        // isLoaded records the checked state, so the background changes only on a transition: with
        // 3 items all selected and isLoaded false, it turns checked; deselecting one gives 2 != 3
        // and turns it unchecked.
        if (selectedCountInCategory == screen.items.size && !screen.isLoaded && screen.items.isNotEmpty()) {
            screen.mBinding.actionButton.background = ResourcesCompat.getDrawable(AppContext.getResources(), R.drawable.bg_select_all_checked, null)
            screen.isLoaded = true
        } else if (selectedCountInCategory != screen.items.size && screen.isLoaded) {
            screen.mBinding.actionButton.background = ResourcesCompat.getDrawable(AppContext.getResources(), R.drawable.bg_select_all_unchecked, null)
            screen.isLoaded = false
        }
        screen.adapter.notifyDataSetChanged()
    }
}
