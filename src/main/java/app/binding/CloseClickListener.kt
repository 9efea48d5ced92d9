/*
 * Calls finish on the held SettingsViewModel whenever the attached view is clicked.
 */
package app.binding

import android.view.View
import com.ads.SettingsViewModel

internal class CloseClickListener(private val activity: SettingsViewModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
    
}
