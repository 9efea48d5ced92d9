/*
 * Defines a home tab that also records flags in SharedPrefs. One flag is set each time its
 * fragment stream is requested, and another is set when it registers, before the analytics event
 * is sent.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.core.util.text.codec.ByteStrings
import app.fragment.loader.FragmentObservable
import app.storage.task.SharedPrefs
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class MenuEntryFlagged : BaseTab() {

    override fun observeFragments(): Observable<Fragment> {
        // The flag is written on every call, before the observable is built, so requesting the
        // stream sets it even if nothing subscribes.
        SharedPrefs.putBoolean(StringDecoder.decode(byteArrayOf(), 68), true)
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 92))
    }

    override fun getTabKey(): String {
        val current = label
        return if (current.isNullOrEmpty()) {
            StringDecoder.decode(
                byteArrayOf(),
                103,
            )
        } else current
    }

    override fun register() {
        SharedPrefs.putBoolean(ByteStrings.decode(byteArrayOf(), 230), true)
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 182))
    }

    override fun getType(): Int = 1702

    override fun createFragment(): Fragment? = null

    override fun getIconRes(): Int = R.drawable.u1_
}
