/*
 * Sets the loading view inside loadingLayout to GONE when ValueCompare.matches returns true for
 * the observed Boolean, and to VISIBLE in every other case.
 */
package app.ui.web.controls

import android.view.View
import androidx.lifecycle.Observer
import app.core.compare.ValueCompare
import com.daldavel.stats.WebViewActivity

class VisibilityObserver(val owner: WebViewActivity) : Observer<Boolean?> {
    override fun onChanged(b: Boolean?) {
        if (ValueCompare.matches(byteArrayOf(), 12, b)) {
            owner.binding.loadingLayout.loading.visibility = View.GONE
        } else {
            owner.binding.loadingLayout.loading.visibility = View.VISIBLE
        }
    }
}
