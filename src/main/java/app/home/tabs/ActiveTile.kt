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

class ActiveTile : BaseTab() {

    override fun getIconRes(): Int {
        return R.drawable.fu7
    }

    override fun getType(): Int {
        return 201
    }

    override fun register() {
        val logicName = ByteStrings.decode(byteArrayOf(), 89)
        ReportProxy.getInstance().send(logicName)
    }

    override fun getTabKey(): String {
        return if (!label.isNullOrEmpty()) label!! else StringDecoder.decode(byteArrayOf(), 142)
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(ByteStrings.decode(byteArrayOf(), 131))
    }

    override fun isVisible(): Boolean {
        val remoteConfig = ConfigStore.loadSnapshot()
        return remoteConfig != null
                && remoteConfig.getConfigA()?.isCcy == true
    }
}
