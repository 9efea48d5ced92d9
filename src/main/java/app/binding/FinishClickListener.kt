/*
 * Calls finish on the held RecycleBinActivity host whenever the attached view is clicked,
 * whichever view it is.
 */
package app.binding

import android.view.View
import com.daldavel.stats.GalleryActivity as RecycleBinActivity

internal class FinishClickListener(private val host: RecycleBinActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.finish()
    }
    
}
