/*
 * Suspends while the view model loads items, then publishes the result to its items.
 */
package app.feature.gallery.ui

class ValueLoader(
    private val viewModel: ItemListViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        val items = viewModel.items
        val result = viewModel.loadItems(forceRefresh)
        items.value = result
    }
}
