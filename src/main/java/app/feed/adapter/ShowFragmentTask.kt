/*
 * Switches the given activity to a fragment, placing it in the container of the activity's
 * binding, which is cast to AdController.
 */
package app.feed.adapter

import app.crash.report.FragmentSwitcher
import app.databinding2.AdController
import com.core.text.StringDecoder
import com.app.ui.PageActivity

class ShowFragmentTask(private val activity: PageActivity) : Runnable {
    override fun run() {
        FragmentSwitcher.navigateToFragment(
            activity.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 23),
            (activity.binding as AdController).container.id
        )
    }
}
