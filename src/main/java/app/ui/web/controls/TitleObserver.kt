/*
 * Copies each non-null observed string into the owner activity's title view.
 */
package app.ui.web.controls

import androidx.lifecycle.Observer
import com.daldavel.stats.WebViewActivity

class TitleObserver(val owner: WebViewActivity) : Observer<String?> {
    override fun onChanged(s: String?) {
        // A null value leaves the previous title shown.
        if (s != null)
            owner.binding.titleView.text = s
    }
}
