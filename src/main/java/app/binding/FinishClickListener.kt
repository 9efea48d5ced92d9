package app.binding

import android.view.View
import com.recycle.RecycleBinActivity

internal class FinishClickListener(private val host: RecycleBinActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.finish()
    }
    
}
