package app.ui.refresh.list

import android.view.View
import com.launcher.host.HostActivity

class BackClickListener(private val host: HostActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (host.isBackAllowed) host.finish()
    }
}
