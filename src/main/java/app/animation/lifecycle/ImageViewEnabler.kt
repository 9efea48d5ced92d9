/*
 * Runnable that marks the given image view enabled each time it runs.
 */
package app.animation.lifecycle

import android.widget.ImageView

class ImageViewEnabler(val imageView: ImageView) : Runnable {
    override fun run() {
        imageView.isEnabled = true
    }
}
