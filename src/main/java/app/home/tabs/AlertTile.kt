package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.common.text.ByteStrings
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import io.reactivex.rxjava3.core.Observable

class AlertTile : BaseTab() {

    override fun getIconRes(): Int {
        return R.drawable.ux0
    }

    override fun getType(): Int {
        return 102
    }

    override fun register() {
        val logicName = ByteStrings.decode(byteArrayOf(), 56)
        ReportProxy.getInstance().send(logicName)
    }

    override fun getTabKey(): String {
        return if (!label.isNullOrEmpty()) label!! else ByteStrings.decode(byteArrayOf(), 226)
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(ByteStrings.decode(byteArrayOf(), 146))
    }
}
