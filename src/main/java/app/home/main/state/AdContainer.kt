/*
 * A back-press callback, enabled from creation, that finishes the given Activity on each back
 * press.
 */
package app.home.main.state

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class AdContainer(private val activity: Activity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finish()
    }
}
