/*
 * Click listener that turns a view click into a back press on the fragment's activity.
 */
package app.boost.ui

import android.view.View

class BackButtonListener(@JvmField val fragment: BoostFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
