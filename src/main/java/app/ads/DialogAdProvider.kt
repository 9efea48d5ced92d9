/*
 * Implements AdProvider by showing one of three in-app fragments in the caller's container, and
 * each fragment receives the caller's result callback. Each show method is paired with a config
 * getter that returns a raw resource and three Bounds ranges. Activity launching is handed to
 * HomeActivity. The provider keeps no state, so calls may come in any order.
 */
package app.ads

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.boost.ui.BoostFragment
import app.crash.report.FragmentSwitcher
import app.feed.model.ResultConsumer
import app.menu.model.Bounds
import app.menu.model.ConfigStore
import app.menu.model.TypedRecord
import app.ui.lottie.LottieFragment
import app.ui.screen.PageFragment
import com.android.boykwgwa.zvaykwjoy.R
import com.zalmetia.mzur.HomeActivity

class DialogAdProvider : AdProvider {

    override fun showBannerAd(parent: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>) {
        // The fragment is placed by the container's view id, so the container must have an id set.
        FragmentSwitcher
            .showFragment(parent.supportFragmentManager, LottieFragment.newInstance(callback), container.id, "")
    }

    override fun getBannerConfig(): ConfigStore {
        // All three ranges here are the same 0 to 66 span.
        return ConfigStore(
            "", R.raw.dbz, Bounds(0, 66), Bounds(0, 66), Bounds(0, 66))
    }

    override fun showInterstitialAd(parent: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>) {
        FragmentSwitcher
            .showFragment(parent.supportFragmentManager, BoostFragment.newInstance(callback), container.id, "")
    }

    override fun getInterstitialConfig(): ConfigStore {
        // Unlike the other configs, the second and third ranges split 0 to 125 into 63 to 125 and
        // 0 to 62.
        return ConfigStore("", R.raw.vcf, Bounds(0, 125), Bounds(63, 125), Bounds(0, 62))
    }

    override fun showNativeAd(parent: FragmentActivity, container: ViewGroup, callback: ResultConsumer<Boolean>) {
        FragmentSwitcher
            .showFragment(parent.supportFragmentManager, PageFragment.newInstance(callback), container.id, "")
    }

    override fun getNativeConfig(): ConfigStore {
        return ConfigStore("", R.raw.utn, Bounds(0, 51), Bounds(0, 51), Bounds(0, 51))
    }

    override fun openActivity(context: Context, intent: TypedRecord) {
        HomeActivity.startActivity(context, intent)
    }
}
