/*
 * On click, loads a URL into the activity's web view through WebViewModel, using the view model's
 * url and falling back to the activity's url when that is null.
 */
package app.ui.web.controls

import android.view.View
import app.core.feature.content.databinding.WebViewBinding
import com.daldavel.stats.WebViewActivity

class LoadClickListener(val viewModel: WebViewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        (viewModel.viewModel as WebViewModel).loadUrl(
                (viewModel.binding as WebViewBinding).webView,
                (viewModel.viewModel as WebViewModel).url ?: viewModel.url
        )
    }
}
