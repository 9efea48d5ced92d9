/*
 * Every click, from any view, calls drawSnapshot on the held TabsFragment.
 */
package app.ui.tabs.click

import android.view.View

class RetryClickListener(@JvmField val fragment: TabsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.drawSnapshot()
    }
}
