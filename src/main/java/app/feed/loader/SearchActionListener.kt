/*
 * Makes the keyboard's enter, search and done actions in a search field click the fragment's
 * search button.
 */
package app.feed.loader

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding2.SearchBinding

class SearchActionListener(private val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            (fragment.binding as SearchBinding).searchButton.performClick()
        }
        // Returns true for every action, so none falls through to default handling.
        return true
    }
}
