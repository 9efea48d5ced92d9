/*
 * Defines a home tab that uses the v17 icon, sends a decoded report event when registered, and
 * supplies content through a FragmentObservable, since createFragment returns null.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import app.util.text.TextDecoder
import com.android.client.app.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class VideoTab : BaseTab() {
    override fun getIconRes(): Int = R.drawable.v17

    override fun getType(): Int = 703

    override fun register() {
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 211))
    }

    override fun createFragment(): Fragment? = null

    override fun observeFragments(): Observable<Fragment> = FragmentObservable(
        TextDecoder.decode(byteArrayOf(), 119))

    /**
     * An empty or null label is replaced by a decoded fallback key.
     */
    override fun getTabKey(): String {
            if (label.isNullOrEmpty())
                return TextDecoder.decode(byteArrayOf(), 192)
            return label
        }
}
