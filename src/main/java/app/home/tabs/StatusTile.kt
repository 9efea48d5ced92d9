package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.common.text.ByteStrings
import app.crypto2.ConfigReader2 as ConfigStore
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class StatusTile : BaseTab() {

    override fun getIconRes(): Int {
        return R.drawable.kvl
    }

    override fun getType(): Int {
        return 200
    }

    override fun register() {
        val logicName = StringDecoder.decode(byteArrayOf(), 5)
        ReportProxy.getInstance().send(logicName)
    }

    override fun getTabKey(): String {
        return if (!label.isNullOrEmpty()) label!! else ByteStrings.decode(byteArrayOf(), 147)
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(ByteStrings.decode(byteArrayOf(), 176))
    }

    override fun isVisible(): Boolean {
        val remoteData = ConfigStore.loadSnapshot()
        return remoteData != null && remoteData.getConfigA()?.hasCsy() == true
    }
}
