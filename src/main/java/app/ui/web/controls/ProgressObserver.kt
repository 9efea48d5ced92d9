/*
 * Copies each observed progress value into the activity's progress bar; a null value throws.
 */
package app.ui.web.controls

import androidx.lifecycle.Observer
import com.daldavel.stats.WebViewActivity

class ProgressObserver(val owner: WebViewActivity) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        owner.binding.progress.progress = integer!!
    }
}
