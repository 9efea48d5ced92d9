package app.binding

import android.view.View
import com.app.gallery.GalleryActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Starts the screen load in the global coroutine scope. */
internal class LaunchClickListener(private val target: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalScope.launch { target.loadScreen() }
    }
}
