/*
 * Declares a home tab of type 702 that loads its fragment through a FragmentObservable and reports
 * a count via ReportProxy on register. It shares the nu4 icon with ChannelTab and SearchTab.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.base.crypto.text.codec.StringCipher
import app.analytics.sink.ReportProxy
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class FeedTab : BaseTab() {

    // Falls back to a default key when no label is set.
    override fun getTabKey(): String = label?.takeIf { it.isNotEmpty() } ?: StringCipher.decode(byteArrayOf(), 241)

    override fun getType(): Int = 702

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(StringCipher.decode(byteArrayOf(), 41))
    }

    override fun register() {
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 60))
    }

    /**
     * Returns null, so the only fragment source this class defines is the observable from
     * observeFragments.
     */
    override fun createFragment(): Fragment? = null

    override fun getIconRes(): Int = R.drawable.nu4

}
