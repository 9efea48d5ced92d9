/*
 * Finishes the given fragment's host activity on click, if the fragment is attached.
 */
package app.browser.ui

import android.view.View

class CloseClickListener(val fragment: ContentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val defaultFlag = ContentFragment.DEFAULT_FLAG
        fragment.activity?.finish()
    }
}
