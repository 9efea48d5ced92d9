/*
 * A click calls the activity's goBackOrFinish; nothing is reloaded here.
 */
package app.ui.web.controls

import android.view.View
import com.daldavel.stats.WebViewActivity

class RefreshClickListener(val viewModel: WebViewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        viewModel.goBackOrFinish()
    }
}
