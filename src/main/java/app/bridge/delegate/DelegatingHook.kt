package app.bridge.delegate

import app.databinding5.RouteStore
import app.feature.web.core.guard.RouteGuard
import app.feature.web.core.guard.RouteGuardProvider
import app.text.codec.TextDecoder
import com.xc.tqh.StringDecoder

/**
 * A bridging object that forwards invocations to the [RouteGuard] implementation
 * retrieved from the route store. It is lazily resolved on first use.
 */
object DelegatingHook : RouteGuard {

    val implLazy: Lazy<RouteGuardProvider?> = lazy {
        RouteStore.instance.navigate(StringDecoder.decode(byteArrayOf(), 100)) as RouteGuardProvider?
    }

    val impl: RouteGuardProvider?
        get() = implLazy.value

    override fun intercept(): Boolean = impl?.intercept() == true

    override fun isEnabled(): Boolean = impl?.isEnabled() == true

    override fun onEnter() {
        impl?.onEnter()
    }

    override fun onLeave() {
        impl?.onLeave()
    }

    override fun onShow() {
        impl?.onShow()
    }

    override fun onDismiss() {
        impl?.onDismiss()
    }

    override fun label(): String {
        // Without an implementation a different fallback is used than for a null label
        val current = impl ?: return StringDecoder.decode(byteArrayOf(32), 66)
        return current.label() ?: TextDecoder.decode(byteArrayOf(), 201)
    }
}
