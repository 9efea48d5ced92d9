/*
 * Click handler that logs a decoded error event, then navigates from the given fragment's activity
 * to a decoded route.
 */
package app.holder.ref

import android.view.View
import app.ads.splash.RouteNavigator
import app.store.kv.EventReporter
import com.xc.tqh.StringDecoder

class RouteTarget(private val fragment :HomeFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        EventReporter.logError(StringDecoder.decode(byteArrayOf(), 200))
        // requireActivity throws if the fragment is not attached when clicked.
        RouteNavigator.navigate(fragment.requireActivity(),StringDecoder.decode(byteArrayOf(), 2))
    }
}
