package app.home.tabs

import androidx.fragment.app.Fragment
import app.cache2.AppManager
import app.cache2.StartupGuard
import app.common.text.ByteStrings
import app.databinding5.RouteStore
import app.fragment.loader.FragmentObservable
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.module.nav.NavigationProvider
import app.ui.tabs.badge.TabHelper
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class SessionTile : PromoTab() {


    override fun observeFragments(): Observable<Fragment> {
        val fragment = RouteStore.navigate(
            ByteStrings.decode(byteArrayOf(), 87)
        ) as NavigationProvider?
        if (fragment != null) {
            (fragment as NavigationProvider).setDebugMode(true)
        }
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 115))
    }

    override fun getIconRes(): Int {
        return R.drawable.pe8
    }

    override fun getType(): Int {
        return 800
    }

    override fun isVisible(): Boolean {
        if (AppManager.isAppInForeground) {
            Logger
                .getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 139))
                .backend.log("", ByteStrings.decode(byteArrayOf(), 144), null)
            return false
        }
        StartupGuard.isBlocked(
            AppContextHolder.component.getContext()
        )

        val isConfigVisible =
            TabHelper.findEntryByType(
                StringDecoder.decode(byteArrayOf(), 41)
            ) != null

        return isConfigVisible
    }
}
