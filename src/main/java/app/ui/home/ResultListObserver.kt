/*
 * Shows topic entities in the fragment's top adapter whenever the observed list changes, but an
 * empty list leaves the adapter's items as they were.
 */
package app.ui.home

import androidx.lifecycle.Observer

class ResultListObserver(val fragment: HomeFragment2) : Observer<MutableList<TopicEntity?>> {
    override fun onChanged(themeEntities: MutableList<TopicEntity?>) {
        if (themeEntities.size > 0) {
            fragment.getTopAdapter().setItems(themeEntities as? MutableList<Any?>)
            fragment.getTopAdapter().notifyDataSetChanged()
        }
    }
}
