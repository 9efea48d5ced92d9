/*
 * Finishes the PageFragment's host activity on click, but only when that activity is a
 * SaveStateRxFragment. Otherwise the click does nothing.
 */
package app.browser.ui

import android.view.View
import app.lifecycle.util.SaveStateRxFragment

class FragmentClickListener(@JvmField val fragment: PageFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.getActivity() is SaveStateRxFragment) {
            (fragment.getActivity() as SaveStateRxFragment).finish()
        }
    }
}
