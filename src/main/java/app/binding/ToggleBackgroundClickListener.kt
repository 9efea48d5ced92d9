/*
 * Flips the fragment's isLoaded flag, swaps the container background to match, and applies the
 * selection store to the fragment's items with the inverted flag.
 */
package app.binding

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.context.AppContext
import app.state.SelectionStore
import com.android.gallery.app.R

class ToggleBackgroundClickListener(private val owner: ItemListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.isLoaded = !owner.isLoaded
        if (owner.isLoaded) {
            // mBinding!! throws if the view binding has been cleared.
            owner.mBinding!!.container.background = ResourcesCompat.getDrawable(AppContext.getResources(), R.drawable.kha, null)
        } else {
            owner.mBinding!!.container.background = ResourcesCompat.getDrawable(AppContext.getResources(), R.drawable.fdh, null)
        }
        SelectionStore.getInstance().applySelection(owner.items, !owner.isLoaded)
    }
}
