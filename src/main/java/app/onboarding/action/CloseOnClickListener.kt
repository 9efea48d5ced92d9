/*
 * Closes the host activity whenever the view it is attached to is clicked.
 */
package app.onboarding.action

import android.view.View
import com.app.ui.HostActivity

class CloseOnClickListener(val activity: HostActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }

}
