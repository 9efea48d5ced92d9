/*
 * Defines a home tab whose visibility depends on app state. While AppManager reports the app is in
 * the foreground, the tab is hidden. Otherwise it shows only when TabHelper holds a matching
 * entry. Registration sends a decoded report event, and content comes from a FragmentObservable
 * because createFragment returns null.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.cache2.AppManager
import app.cache2.StartupGuard
import app.fragment.loader.FragmentObservable
import app.lifecycle.util.AppContextHolder
import app.log.Log2
import app.ui.tab.base.BaseTab
import app.ui.tabs.badge.TabHelper
import app.util.text.TextDecoder
import com.android.client.app.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

open class PromoTab : BaseTab() {
    override fun getIconRes(): Int = R.drawable.pe8

    override fun getType(): Int = 4

    override fun isVisible(): Boolean {
        val repo=AppManager
        // The foreground branch writes a log line and returns false without consulting TabHelper.
        return if (repo.isAppInForeground){
            Log2.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 234))
                .backend
                .log("", TextDecoder.decode(byteArrayOf(), 245), null)
            false
        }else{
            StartupGuard.isBlocked(AppContextHolder.component.getApplication())
            val guard=StartupGuard
            // The tab is visible only when TabHelper finds an entry of the decoded type; a null
            // lookup hides it.
            TabHelper.findEntryByType(StringDecoder.decode(byteArrayOf(), 121)) !=null
        }
    }

    override fun register() {
        ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 172))
    }

    override fun createFragment(): Fragment? = null

    override fun observeFragments(): Observable<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 8))

    /**
     * Falls back to a decoded key when label is null or empty.
     */
    override fun getTabKey(): String {
        if (label.isNullOrEmpty()){
            return StringDecoder.decode(byteArrayOf(), 159)
        }
        return label
    }

}
