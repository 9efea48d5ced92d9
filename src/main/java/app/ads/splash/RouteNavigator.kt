package app.ads.splash

import android.content.Context
import com.xc.tqh.StringDecoder

/**
 * Navigation helpers that open a route with a single string extra.
 */
object RouteNavigator {

    @JvmStatic
    fun navigate(context: Context, value: String) {
        navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 57), value)
    }

    @JvmStatic
    fun navigateWithParam(context: Context, route: String, value: String) {
        o00O00O.o0ooOO.oO0OOo00.oO0OOo00.o00o0oOO.oO0OOo00.oO0oO().oO0OOo00(route)
            .withString(StringDecoder.decode(byteArrayOf(), 54), value)
            .navigation(context)
    }
}
