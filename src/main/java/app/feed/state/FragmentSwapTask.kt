/*
 * Embeds a fragment from the controller's factory into the host list fragment, and does so only
 * while the app is not in the foreground. The fragment is shown through the host's child fragment
 * manager into the binding's fragment container. The container then takes the reference view's
 * height, and the root layout is flagged as holding an embedded fragment. If the factory returns
 * no fragment, only a debug line is logged.
 */
package app.feed.state

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cache2.AppManager
import app.core.text.TextDecoder
import app.crash.report.FragmentSwitcher
import app.databinding.content.FeedBinding
import app.log.Log2
import app.nav.tabs.FragmentController
import com.xc.tqh.StringDecoder

class FragmentSwapTask(@JvmField val host: BaseListFragment<*>) : Runnable {

	override fun run() {

		val am: AppManager = AppManager
		val isAppInForeground: Boolean = am.isAppInForeground

		// In the foreground the task returns at once, without touching views or logging.
		if (!isAppInForeground) {
			val factory = FragmentController.getFactory()
			val backFrag: Fragment? = factory.getFragment(0, StringDecoder.decode(byteArrayOf(), 142))

			if (backFrag != null) {
				val switcher: FragmentSwitcher = FragmentSwitcher
				switcher.showFragment(host.getChildFragmentManager(), backFrag,
					(host.startServiceAction() as FeedBinding).fragmentContainer.getId(),
					TextDecoder.decode(byteArrayOf(), 57))

				// Size the fragment container to the height of the reference view.
				val params: ViewGroup.LayoutParams = (host.startServiceAction() as FeedBinding).fragmentContainer.getLayoutParams()
				// getHeight reports the laid-out height, so this is 0 if the reference view has
				// not been measured yet.
				params.height = (host.startServiceAction() as FeedBinding).referenceView.getHeight()
				(host.startServiceAction() as FeedBinding).fragmentContainer.setLayoutParams(params)

				(host.startServiceAction() as FeedBinding).rootLayout.hasEmbeddedFragment = true
			} else {
				Log2.logDebug(TextDecoder.decode(byteArrayOf(), 182))
			}
		}
	}

}
