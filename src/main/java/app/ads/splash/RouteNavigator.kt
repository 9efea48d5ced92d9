/*
 * Opens ARouter routes carrying one string extra; navigate fixes the route and delegates to
 * navigateWithParam.
 */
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
        // The extra key is the same for every route.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(route)
            .withString(StringDecoder.decode(byteArrayOf(), 54), value)
            .navigation(context)
    }
}
