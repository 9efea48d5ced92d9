/*
 * Defines a home tab whose fragment, default key and analytics event names are all decoded with
 * ByteStrings, while the type code and icon are fixed constants returned directly.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.core.util.text.codec.ByteStrings
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import io.reactivex.rxjava3.core.Observable

class MenuEntryStandard : BaseTab() {
    override fun observeFragments(): Observable<Fragment> =
        FragmentObservable(ByteStrings.decode(byteArrayOf(), 126))

    override fun getTabKey(): String {
        val current = label
        return if (current.isNullOrEmpty()) ByteStrings.decode(byteArrayOf(), 195) else current
    }

    override fun register() {
        ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 229))
    }

    override fun getType(): Int = 301
    override fun createFragment(): Fragment? = null
    override fun getIconRes(): Int = R.drawable.cub
}
