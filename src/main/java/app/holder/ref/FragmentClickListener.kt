/*
 * Click handler that records an error event through EventReporter and then navigates from the
 * fragment's activity to a route decoded from bytes.
 */
package app.holder.ref

import android.view.View
import app.ads.splash.RouteNavigator
import app.common.text.codec.ByteStrings
import app.store.kv.EventReporter
import com.xc.tqh.StringDecoder

class FragmentClickListener(private val fragment: StatsFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        EventReporter.logError(StringDecoder.decode(byteArrayOf(), 13))
        // requireActivity throws if the fragment is detached, but the error event has already been
        // logged by then.
        RouteNavigator.navigate(fragment.requireActivity(), ByteStrings.decode(byteArrayOf(), 240))
    }
}
