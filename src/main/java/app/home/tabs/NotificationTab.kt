/*
 * Declares a home tab of type 40002 using icon cpt, with its fragment supplied by a
 * FragmentObservable and a ReportProxy count sent on register.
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

class NotificationTab : BaseTab() {

    /**
     * When the label is null or empty, this uses the same fallback call as SearchTab,
     * StringCipher.decode with argument 149.
     */
    override fun getTabKey(): String = label?.takeIf { it.isNotEmpty() } ?: StringCipher.decode(byteArrayOf(), 149)

    override fun getType(): Int = 40002

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 11))
    }

    override fun register() {
        ReportProxy.getInstance().send(StringCipher.decode(byteArrayOf(), 60))
    }

    override fun createFragment(): Fragment? = null

    override fun getIconRes(): Int = R.drawable.cpt
}
