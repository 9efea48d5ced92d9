package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.common.text.ByteStrings
import app.fragment.loader.FragmentObservable
import app.ui.tab.base.BaseTab
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class MessageTile : BaseTab() {

    override fun getIconRes(): Int {
        return R.drawable.wb9
    }

    override fun getType(): Int {
        return 40004
    }

    override fun register() {
        val logicName = StringDecoder.decode(byteArrayOf(), 62)
        ReportProxy.getInstance().send(logicName)
    }

    override fun getTabKey(): String {
        // 如果父类有值则用父类，否则返回自己的 Key
        return if (!label.isNullOrEmpty()) label!! else ByteStrings.decode(byteArrayOf(), 125)
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun observeFragments(): Observable<Fragment> {
        return FragmentObservable(ByteStrings.decode(byteArrayOf(), 228))
    }
}
