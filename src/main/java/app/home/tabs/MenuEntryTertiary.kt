/*
 * Supplies a home tab that reuses the icon of MenuEntryAlternate. Its fragment name and default
 * key are decoded with ByteStrings, and its analytics event with StringDecoder.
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

class MenuEntryTertiary : BaseTab() {

    override fun observeFragments(): Observable<Fragment> =
        FragmentObservable(ByteStrings.decode(byteArrayOf(), 113))

    override fun getTabKey(): String {
        val current = label
        // The fallback is decoded only when the label is null or empty, so a set label skips
        // decoding.
        return if (current.isNullOrEmpty()) {
            ByteStrings.decode(
                byteArrayOf(),
                223,
            )
        } else current
    }

    override fun register() {
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 250))
    }

    override fun getType(): Int = 40006

    override fun createFragment(): Fragment? = null

    override fun getIconRes(): Int = R.drawable.ux0
}
