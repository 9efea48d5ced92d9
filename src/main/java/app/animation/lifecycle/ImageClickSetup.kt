/*
 * Runnable that, if the fragment is still attached, builds an ItemDialogBuilder on the fragment's
 * context, hooks it to the image view's clicks and to ad-related listeners, then shows it.
 */
package app.animation.lifecycle

import android.widget.ImageView
import app.dialog.event.ItemDialogBuilder
import com.android.boykwgwa.zvaykwjoy.R

class ImageClickSetup(
    val imageView: ImageView,
    val fragment: LoadingFragment
) : Runnable {
    override fun run() {
        // Skip setup once the fragment is no longer attached
        if (fragment.context == null) return
        val dialog = ItemDialogBuilder()
        // The context check above means requireContext returns here instead of throwing.
        dialog.context = fragment.requireContext()
        dialog.showGrid = false
        val clickListener = ImageClickListener(dialog, imageView)
        imageView.setOnClickListener(clickListener)
        dialog.itemClickListener = AdListener(imageView)
        dialog.listener = AdViewModel(fragment)
        dialog.spanCount = true
        dialog.gridSpacing = null
        dialog.layoutRes = R.layout.uyl
        dialog.show()
    }
}
