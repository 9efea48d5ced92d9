/*
 * Holds one shared bridge reference that can be set only once.
 */
package app.ads.sdk.host

import java.util.concurrent.atomic.AtomicReference

/**
 * 注册器 —— 保证幂等注册
 */
object ListenerHolder {
    @JvmField
    val holder = AtomicReference<SdkBridge?>(null)

    /**
     * Only the first caller that finds the holder still null gets true; later calls return false
     * and keep the existing bridge.
     */
    @JvmStatic
    fun tryRegister(bridge: SdkBridge): Boolean = holder.compareAndSet(null, bridge)
}
