/*
 * Describes a home tab for BaseTab with a fixed type code, an icon shared with MenuEntrySecondary,
 * a fragment stream from a decoded name, and a key taken from the label.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.core.util.text.codec.ByteStrings
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import io.reactivex.rxjava3.core.Observable

class MenuEntryPrimary : BaseTab() {

    override fun observeFragments(): Observable<Fragment> =
        FragmentObservable(ByteStrings.decode(byteArrayOf(), 164))

    override fun getTabKey(): String {
        val current = label
        return if (current.isNullOrEmpty()) {
            // The default key comes from a different decoder than the one used for the fragment
            // name and the analytics event.
            com.xc.tqh.StringDecoder.decode(
                byteArrayOf(),
                171,
            )
        } else current
    }

    override fun register() {
        ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 102))
    }

    override fun getType(): Int = 300

    override fun createFragment(): Fragment? = null

    override fun getIconRes(): Int = R.drawable.o_f
}
