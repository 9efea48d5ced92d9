package app.feed.loader

import androidx.lifecycle.Observer
import app.lifecycle.binding.rx.Outcome

/**
 * Observer that receives data state updates (Outcome) and updates the list UI.
 * @param host The Fragment hosting the RecyclerView adapter.
 */
class ListObserver(val host: SearchFragment) : Observer<Outcome> {

    public override fun onChanged(data: Outcome) {
        // Check the state of the result list Outcome.
        if (data is Outcome.Success) {
            // Handle success case: the Outcome carries the list of items.
            val items = data.value as List<TextItem>
            // Submit the new list of items to the RecyclerView adapter, which updates the UI.
            host.searchAdapter.submitList(items)
        } else {
            if (data is Outcome.Loading) {
                // Handle loading case: nothing is done.
            } else {
                if (data is Outcome.Error) {
                    // Handle error case: nothing is done.
                }
            }
        }
    }
}
