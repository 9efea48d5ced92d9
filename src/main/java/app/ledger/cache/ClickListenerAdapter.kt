package app.ledger.cache

import android.view.View
import app.widget.click.listener.OnViewClickListener

class ClickListenerAdapter(
    private val callback: (View) -> Unit
) : OnViewClickListener {
    override fun onClick(view: View) {
        callback(view)
    }
}
