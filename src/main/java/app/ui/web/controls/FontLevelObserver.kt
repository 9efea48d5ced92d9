/*
 * On each change this ignores the observed value and reads the current level from
 * FontScaleManager, then sets the text zoom of the activity's web view to match.
 */
package app.ui.web.controls

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.Observer
import app.core.feature.content.databinding.WebViewBinding
import com.daldavel.stats.WebViewActivity

class FontLevelObserver(val viewModel: WebViewActivity) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        val fontLevel = FontScaleManager.getInstance().fontLevel
        // The activity's view model has to be a WebViewModel here.
        viewModel.viewModel as WebViewModel
        (viewModel.binding as WebViewBinding).webView.apply {
            // Level 1 maps to zoom 120 and level 2 to 140; any other level, including 0, gives
            // 100.
            settings.textZoom = when (fontLevel) {
                1 -> 120
                2 -> 140
                else -> 100
            }
        }
    }
}
