package app.home.tabs

import androidx.fragment.app.Fragment
import app.base.crypto.text.codec.StringCipher
import app.platform.util.common.log.facade.LogUtils
import app.platform.util.common.provider.registry.ProviderRegistry
import app.cache2.StartupGuard
import app.cache2.AppManager
import app.fragment.loader.FragmentObservable
import app.ui.tabs.badge.TabHelper
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class LoginGatedTab : NoticeTile() {

    override fun getType(): Int = 801

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 88))
    }

    // Hidden while the app is in the foreground; otherwise shown only when a matching tab entry exists.
    override fun isVisible(): Boolean {
        val isForeground = AppManager.isAppInForeground
        if (isForeground) {
            val log = LogUtils.forManager(StringCipher.decode(byteArrayOf(), 45))
            val message = StringDecoder.decode(byteArrayOf(), 7)
            log.printer.i("", message, null)
        } else {
            StartupGuard.isBlocked(ProviderRegistry.contextProvider.context)
            val shouldBlock = StartupGuard
            val existsTab = TabHelper.findEntryByType(StringCipher.decode(byteArrayOf(), 251))
            if (existsTab != null) {
                return true
            }
        }
        return false
    }

    override fun getIconRes(): Int = R.drawable.oab
}
