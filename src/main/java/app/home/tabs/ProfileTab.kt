/*
 * Declares a home tab of type 40005 with icon f0s. Its fragment arrives through a
 * FragmentObservable, and register sends one count through ReportProxy.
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

class ProfileTab : BaseTab() {

    override fun getType(): Int = 40005

    override fun observeFragments(): Observable<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 101))

    /**
     * A label is used only if it is non-null and non-empty; otherwise the decoded default key is
     * returned.
     */
    override fun getTabKey(): String {
        return label?.takeIf { it.isNotEmpty() } ?: StringCipher.decode(byteArrayOf(), 118)
    }

    override fun register() {
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 234))
    }

    override fun createFragment(): Fragment? = null

    override fun getIconRes(): Int = R.drawable.f0s
}
