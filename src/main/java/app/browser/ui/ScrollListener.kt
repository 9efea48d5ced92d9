package app.browser.ui

import android.view.View
import app.feature.web.core.event.EventHandler
import app.databinding5.RouteStore
import com.xc.tqh.StringDecoder
import me.jessyan.autosize.utils.ScreenUtils

class ScrollListener(@JvmField val host: WebViewFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Report once, after the page has been scrolled past two thirds of the screen height
        if (host.loaded.get() || scrollY < ScreenUtils.getScreenSize(host.activity)[1] * 2 / 3)
            return
        val router = RouteStore.instance.navigate(StringDecoder.decode(byteArrayOf(), 2))
        if (router != null)
            (router as EventHandler).handleEvent(host.url)
        host.loaded.set(true)

    }
}
