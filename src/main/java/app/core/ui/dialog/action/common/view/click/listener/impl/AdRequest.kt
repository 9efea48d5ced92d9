package app.core.ui.dialog.action.common.view.click.listener.impl

import android.view.View
import com.dralanex.widget.ActionBarView

// Action click of the action bar
class AdRequest(val host: ActionBarView) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.primaryClickCallback()
    }
}
