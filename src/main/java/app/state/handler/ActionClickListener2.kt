/*
 * On click, shows the host overlay's call-to-action button, then reports an analytics event tagged
 * with the spotlight view's tracking id.
 */
package app.state.handler

import android.view.View
import app.crypto.Analytics
import app.lifecycle2.BaseBuilder
import com.xc.tqh.StringDecoder

class ActionClickListener2(val host: BaseBuilder) : View.OnClickListener {

    override fun onClick(v: View) {

        host.notifyVisibility(host.viewModel.overlay().content().ctaButton, true)

        // The event holds one key-value pair, both strings decoded on each click.
        val event = mapOf(StringDecoder.decode(byteArrayOf(), 200) to StringDecoder.decode(byteArrayOf(), 81))
        Analytics.report(host.viewModel.spotlightView().trackingId, event)
    }
}
