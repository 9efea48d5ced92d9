/*
 * Reacts to each session result from the page manager by choosing one child fragment for the host
 * and showing it in the fragment container, or by showing the host's own container when no
 * fragment is chosen. With a successful, non-null session, the choice depends first on the
 * session's app id matching a decoded value, then on whether the page index is 1. The host's page
 * index and tag go to the home and tabs fragments as arguments. Before a new fragment is shown,
 * the host removes the previous one and records the new one, so a later removal can find it.
 */
package app.ui.host

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.logging.log
import app.ad.provider.impl.SplashAd
import app.ad.provider.AuthSession
import app.core.util.FragmentSwitcher
import app.feed.model.Result2
import app.main.ui.page.databinding.ActionDialogFragment2
import app.news.fragment.HomeFragment
import app.main.ui.page.host.tabs.feed.AdViewModel
import app.ui.tabs.click.TabsFragment
import app.util.text.codec.internal.StringCodec
import com.android.reader.client.R
import com.xc.tqh.StringDecoder

class FragmentSwitchObserver(val host: HostFragment) : Observer<Result2<AuthSession>> {
    override fun onChanged(result: Result2<AuthSession>) {
        with(host) {
            var targetFragment: Fragment? = null

            // A failed result leaves targetFragment null, so the fallback container is shown.
            if (result.isSuccess()) {
                val authSession = result.payload

                // A success without a payload only logs, then falls through to the visible
                // container.
                if (authSession == null) {
                    SplashAd.INSTANCE.log(StringCodec.decode(byteArrayOf(), 126), StringCodec.decode(byteArrayOf(), 186))
                } else {
                    if (authSession.appId == StringCodec.decode(byteArrayOf(), 241)) {
                        val bundle = Bundle()
                        bundle.putInt(StringCodec.decode(byteArrayOf(), 148), pageIndex)
                        bundle.putString(StringDecoder.decode(byteArrayOf(), 252), pageTag)
                        targetFragment = HomeFragment().apply { arguments = bundle }
                    } else if (pageIndex == 1) {
                        // Here the factory gets the tag and null instead of a bundle with the
                        // index.
                        targetFragment = AdViewModel.TabFragmentFactory.create(pageTag, null)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(StringCodec.decode(byteArrayOf(), 158), pageIndex)
                        bundle.putString(StringCodec.decode(byteArrayOf(), 18), pageTag)
                        targetFragment = TabsFragment().apply { arguments = bundle }
                    }
                }
            }
            if (targetFragment != null) {
                // Must run before pendingFragment is overwritten, because removal reads and then
                // clears the old reference.
                removeChildFragment()
                pendingFragment = targetFragment
                with(binding as ActionDialogFragment2) {
                    // The host's container stays hidden while a child fragment fills
                    // fragment_container.
                    container.visibility = View.GONE
                }
                FragmentSwitcher.showFragment(childFragmentManager, targetFragment, R.id.fragment_container, "")
            } else {
                with(binding as ActionDialogFragment2) {
                    container.visibility = View.VISIBLE
                }
            }
        }
    }
}
