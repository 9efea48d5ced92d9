package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.cache2.AppManager
import app.cache2.StartupGuard
import app.common.text.ByteStrings
import app.fragment.loader.FragmentObservable
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.ui.tab.base.BaseTab
import app.ui.tabs.badge.TabHelper
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

open class NoticeTile : BaseTab() {

    override fun getIconRes(): Int {
        return R.drawable.oab
    }

    override fun getType(): Int {
        return 3
    }

    override fun register() {
        val logicName = StringDecoder.decode(byteArrayOf(), 251)
        ReportProxy.getInstance().send(logicName)
    }

    override fun getTabKey(): String {
        return if (!label.isNullOrEmpty()) label!! else StringDecoder.decode(byteArrayOf(), 250)
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(ByteStrings.decode(byteArrayOf(), 38))
    }

    override fun isVisible(): Boolean {
        if (AppManager.isAppInForeground) {
            Logger
                .getOrCreateLogger(ByteStrings.decode(byteArrayOf(), 230))
                .backend.log("", StringDecoder.decode(byteArrayOf(), 147), null)
            return false
        }
        StartupGuard.isBlocked(
            AppContextHolder.component.getContext()
        )

        val isConfigVisible =
            TabHelper.findEntryByType(
                StringDecoder.decode(byteArrayOf(), 240)
            ) != null

        return isConfigVisible
    }
}
