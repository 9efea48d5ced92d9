/*
 * Marks the model's item-click LiveData true when the callback receives true; false does nothing.
 */
package app.ui.list.action

class ActionHandler(private val fragment: ItemListFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.mModel!!.itemClickLiveData.setValue(true)
        }
    }
}
