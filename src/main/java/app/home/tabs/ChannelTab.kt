/*
 * Declares a home tab of type 802 whose fragment is supplied through a FragmentObservable and
 * which reports a count through ReportProxy when registered.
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

class ChannelTab : BaseTab() {

    /**
     * A null or empty label falls back to a decoded default key. For example, a label of "" fails
     * takeIf, so the fallback is returned.
     */
    override fun getTabKey(): String = label?.takeIf { it.isNotEmpty() } ?: StringCipher.decode(byteArrayOf(), 142)

    override fun getType(): Int = 802

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 91))
    }

    override fun register() {
        ReportProxy.getInstance().send(StringCipher.decode(byteArrayOf(), 42))
    }

    override fun createFragment(): Fragment? = null

    override fun getIconRes(): Int = R.drawable.nu4
}
