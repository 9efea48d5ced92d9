/*
 * Routes a click to the host activity's back handling, skipped when detached.
 */
package app.feature.gallery.ui

import android.view.View

class BackClickListener2(private val fragment: GalleryFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val temp = GalleryFragment.DEFAULT_FLAG
        fragment.activity?.onBackPressed()
    }
}
