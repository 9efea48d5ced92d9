/*
 * Shows the activity's loading view when ValueUtils.isTrue accepts the observed value, and
 * otherwise hides it with GONE so it takes no layout space.
 */
package app.ui.web.controls

import android.view.View
import androidx.lifecycle.Observer
import app.core.feature.content.databinding.WebViewBinding
import app.util.ValueUtils
import com.daldavel.stats.WebViewActivity

class VisibilityObserver2(val viewModel: WebViewActivity) :
        Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        if (ValueUtils.isTrue(byteArrayOf(), 171, value)) (viewModel.binding as WebViewBinding).loadingView.visibility = View.VISIBLE else (viewModel.binding as WebViewBinding).loadingView.visibility =
                View.GONE
    }
}
