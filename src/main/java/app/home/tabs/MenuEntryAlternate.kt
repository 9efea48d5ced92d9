/*
 * Defines a home tab for the BaseTab framework. Its fragment arrives through an Rx stream, its key
 * falls back to a decoded default, and registering it sends one analytics event.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.core.util.text.codec.ByteStrings
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class MenuEntryAlternate : BaseTab() {
    override fun observeFragments(): Observable<Fragment> =
        FragmentObservable(StringDecoder.decode(byteArrayOf(), 220))

    override fun getTabKey(): String {
        val current = label
        // A null label and an empty label both fall back to the decoded default key.
        return if (current.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 61) else current
    }

    override fun register() {
        ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 228))
    }

    override fun getType(): Int = 202
    override fun createFragment(): Fragment? = null
    override fun getIconRes(): Int = R.drawable.ux0
}
