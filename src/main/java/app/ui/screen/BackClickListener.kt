/*
 * Sends a toolbar navigation tap to the host activity's back press; nothing happens while
 * detached.
 */
package app.ui.screen

import android.view.View

class BackClickListener(val activity: PageFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.activity?.onBackPressed()
    }

}
