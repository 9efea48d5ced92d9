package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.common.text.ByteStrings
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class ChatTile : BaseTab() {
    override fun getIconRes(): Int {
        return R.drawable.czo
    }

    override fun getType(): Int {
        return 100
    }

    override fun register() {
        val logicName = StringDecoder.decode(byteArrayOf(), 118)
        ReportProxy.getInstance().send(logicName)
    }

    override fun getTabKey(): String {
        return if (!label.isNullOrEmpty()) label!! else ByteStrings.decode(byteArrayOf(), 90)
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 154))
    }
}
