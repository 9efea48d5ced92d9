/*
 * Every click, whatever view was clicked, calls refreshData on the held AdViewModel.
 */
package app.feed.viewmodel

import app.feed.ui.home.tabs.news.list.AdViewModel
import android.view.View

class RetryClickListener2(@JvmField val fragment: AdViewModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.fragment.refreshData()
    }
}
