/*
 * Defines a tab of type 801 that is built on NoticeTile rather than BaseTab and has its own
 * visibility rule. isVisible branches on AppManager.isAppInForeground: the foreground branch only
 * writes a log line, while the background branch asks TabHelper for an entry of a fixed type.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.base.crypto.text.codec.StringCipher
import app.lifecycle.util.AppContextHolder
import app.log.Log2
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
            val log = Log2.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 45))
            val message = StringDecoder.decode(byteArrayOf(), 7)
            log.backend.logInfo2("", message, null)
        } else {
            StartupGuard.isBlocked(AppContextHolder.component.getContext())
            val shouldBlock = StartupGuard
            // A non-null result from TabHelper.findEntryByType is the only path on which isVisible
            // returns true. A null lookup falls through to the final false.
            val existsTab = TabHelper.findEntryByType(StringCipher.decode(byteArrayOf(), 251))
            if (existsTab != null) {
                return true
            }
        }
        return false
    }

    override fun getIconRes(): Int = R.drawable.oab
}
