package app.crash.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.log.Log2
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import app.strings.EncodedStrings
import com.xc.tqh.StringDecoder

/**
 * Helper for showing fragments in a container view.
 */
object FragmentSwitcher {

    init {
        // decoded once on load; the result is not used
        EncodedStrings.decode(byteArrayOf(), 170)
    }

    /**
     * Shows a fragment in the specified container
     *
     * @param fragment The fragment to display
     * @param containerId The container view ID
     * @param tag The fragment tag for identification
     */
    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        Log2.logFormattedPair(
            EncodedStrings.decode(byteArrayOf(), 241),
            EncodedStrings.decode(byteArrayOf(), 115) + fragment + StringDecoder.decode(byteArrayOf(), 112) + containerId
        )
        Log2.logFormattedPair(
            EncodedStrings.decode(byteArrayOf(), 47),
            EncodedStrings.decode(byteArrayOf(), 56) + fragment + EncodedStrings.decode(byteArrayOf(), 151) + containerId
        )

        fragmentManager.beginTransaction().apply {
            if (fragment.isAdded) {
                show(fragment)
            } else {
                if (tag.isEmpty()) {
                    replace(containerId, fragment)
                } else {
                    replace(containerId, fragment, tag)
                }
            }
        }.commitAllowingStateLoss()
    }

    /**
     * Resolves the fragment for the route and shows it in the specified container
     */
    fun navigateToFragment(
        fragmentManager: FragmentManager,
        route: String,
        containerId: Int
    ) {
        val fragment = AppLifecycleOwner.getInstance().build(route).navigation() as? Fragment

        fragment?.let {
            showFragment(fragmentManager, it, containerId, "")
        }
    }
}
