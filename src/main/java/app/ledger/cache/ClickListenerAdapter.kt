/*
 * Wraps a Kotlin lambda as a View.OnClickListener and hands each clicked view straight to it.
 */
package app.ledger.cache

import android.view.View
import android.view.View.OnClickListener as OnViewClickListener

class ClickListenerAdapter(
    private val callback: (View) -> Unit
) : OnViewClickListener {
    override fun onClick(view: View) {
        callback(view)
    }
}
