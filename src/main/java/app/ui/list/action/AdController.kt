/*
 * Click listener pressing back on the host activity; does nothing when detached.
 */
package app.ui.list.action

import android.view.View

class AdController(private val fragment: ListPageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
