package app.binding

import android.view.View
import com.app.gallery.GalleryActivity

internal class FinishOnClickListener(private val host: GalleryActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.finish()
    }
}
