/*
 * Forwards every click, from any view, to the target activity's popBackOrFinish.
 */
package app.lifecycle.util

import android.view.View
import com.daldavel.stats.FragmentHostActivity

class ClickDispatcher(val target: FragmentHostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        target.popBackOrFinish()
    }
}
