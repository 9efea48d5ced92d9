package app.dispatch.action

import android.view.View
import app.crypto.Analytics
import com.xc.tqh.StringDecoder

class FragmentClickListener(@JvmField val host: AppInfoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Take the pending callback and clear it so it runs only once
        val cb = host.fragmentFlags.also { host.fragmentFlags = null }

        Analytics.report(
            host.viewModel.eventReporter.eventName,
            mapOf(StringDecoder.decode(byteArrayOf(), 213) to StringDecoder.decode(byteArrayOf(), 170))
        )
        cb?.accept(host, true)
    }
}
