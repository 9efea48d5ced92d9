/*
 * Click handler that finishes the fragment's activity, and does nothing when the fragment has no
 * activity attached.
 */
package app.feature.pages.handlers

import android.app.Activity
import android.view.View

class FinishActivityClickListener(private val host: ListFragment
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        (host.activity as? Activity)?.finish()
    }
}
