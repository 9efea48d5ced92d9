/*
 * Ends the hosting activity when the attached view is clicked, closing the whole screen rather
 * than only the fragment.
 */
package app.feature.pages.handlers

import android.view.View

class CloseClickListener(private val f: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        f.requireActivity().finish()
    }
}
