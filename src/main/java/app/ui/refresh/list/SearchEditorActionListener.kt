/*
 * Handles the keyboard's search action. It finishes the activity only when validateAndSubmit
 * returns true. It reports the search action as consumed even when validation fails, while other
 * actions return false so default handling runs.
 */
package app.ui.refresh.list

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.calrinia.search.SearchActivity as SearchEditorActivity

class SearchEditorActionListener(activity: SearchEditorActivity) :
    TextView.OnEditorActionListener {
    val mActivity: SearchEditorActivity

    init {
        mActivity = activity
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val activity:SearchEditorActivity = mActivity
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (activity.validateAndSubmit()) {
                activity.finish()
            }
            return true
        }
        return false
    }
}
