package app.core.ui.dialog.action.common.view.click.listener.impl

import android.view.View
import com.dralanex.widget.ActionBarView

// Icon (back) click of the action bar
class AppConfig(val host: ActionBarView) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.secondaryClickCallback()
    }
}
