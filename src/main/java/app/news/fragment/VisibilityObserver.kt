/*
 * Reacts to a nullable Boolean visibility signal for the home screen. When ValueMatcher accepts
 * the value, it hides the tab view and shows a news widget in the news container. Otherwise it
 * starts the SDK again with the fragment's pending message.
 */
package app.news.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.android.newsreader.app.R
import com.bytedance.sdk.dp.DPSdk
import app.core.util.FragmentSwitcher
import app.event.dispatch.SdkInitializer
import app.databinding.NewsTabHost
import app.protect.check.ValueMatcher

class VisibilityObserver(private val homeFragment: HomeFragment) : Observer<Boolean?> {
    override fun onChanged(isVisible: Boolean?) {
        if (ValueMatcher.matches(byteArrayOf(), 118, isVisible)) {
            (homeFragment.binding as NewsTabHost).tabView.visibility = View.GONE
            // Page index 1 gets the single-tab news widget, and any other index gets the multi-tab
            // widget. Both are built from the same params getter.
            val widget = if (homeFragment.pageIndex == 1) {
                DPSdk.factory().createNewsOneTab(homeFragment.viewModel.params)
            } else {
                DPSdk.factory().createNewsTabs(homeFragment.viewModel.params)
            }
            val tabWidget = widget.getFragment()
            FragmentSwitcher
                    .showFragment(homeFragment.getChildFragmentManager(), tabWidget, R.id.news_container, "")
        } else {
            // requireContext throws if the fragment is not attached at this point.
            val context = homeFragment.requireContext()
            SdkInitializer.initSdk(context, homeFragment.viewModel.pendingMessage)
        }
    }
}
