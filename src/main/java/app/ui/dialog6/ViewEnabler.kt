/*
 * Runnable that sets the given ImageView enabled each time it runs.
 */
package app.ui.dialog6

import android.widget.ImageView

class ViewEnabler(val imageView: ImageView) : Runnable{
    override fun run() {
        imageView.isEnabled = true
    }
}
