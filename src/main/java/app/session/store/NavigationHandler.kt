/*
 * Acts as an AdLoader that never loads or shows anything. loadEntry and canShow report each
 * request straight back to the callback, tagged ActionType.ERROR. hasSlot answers true and
 * indexOfSlot answers 0 for any ad type. drop, release and reset only write a log entry. The class
 * holds no state, so its calls can come in any order.
 */
package app.session.store

import app.ad.provider.splash.SplashProvider
import app.feed.model.ResultConsumer
import app.logging.LogUtil
import app.ui.overlay.host.Dismissable
import app.ui.overlay.host.OverlayHost
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.model.content.ActionType
import app.ui.overlay.model.TaggedValue
import app.util.codec.StringCipher
import com.xc.tqh.StringDecoder

/**
 * Loader stub that logs its calls and hands every request straight back to the callback.
 */
class NavigationHandler : AdLoader {
    companion object {
        /**
         * Runs once, when the class is first loaded; both decode results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(116, 108, 97, 110, 46, -105, 120, 98, 107, -126, 86, -42, -16, -55, 65, -51, 41, 76, 33, 31, -57, 50, 5, -38, 55, 75, -90, -10, 36, -108, 91, 70, 127, 67, -51), 244)
            StringDecoder.decode(byteArrayOf(65, -39, -110, 53, -9, 12, -71, -37, -74, 114, 108, -30, -65), 98)
        }
    }

    /**
     * Passes the request back to the callback; nothing is shown, so no handle is returned.
     */
    override fun loadEntry(request: NetworkRequest, host: OverlayHost, callback: ResultConsumer<TaggedValue<NetworkRequest>>): Dismissable? {
        // The callback gets the ERROR-tagged request synchronously, before this method returns, so
        // the caller learns of the failure before it receives the null handle.
        callback.accept(TaggedValue(request, ActionType.ERROR, StringCipher.decode(byteArrayOf(-115, 71, -58, -111, 8, -76, 27, 55, 17, -31, 88, 94, 102, 8, -15, 81, 21, 12, -31, -82, -54, -41, 52, 12, 123, -70, -102, -32, -34, 62, -13, 18, -109, 20, 91, 62, 2), 76)))
        // Returning null tells the caller there is no overlay to dismiss.
        return null
    }

    /**
     * The key is ignored, since there is nothing stored to remove.
     */
    override fun drop(key: String) {
        LogUtil.logInfo(SplashProvider.INSTANCE, StringCipher.decode(byteArrayOf(13, -2, -125, 69, -35, 58, -120, -71, -89, 33, 29, 126, 35), 37), StringDecoder.decode(byteArrayOf(-1, -34, 45, 65, -42, -68, -90, -59, -123, 107, -45, 77, -98, -34, -123, -112, 105, -111, 76, -120, -17, 34, 118, 88, -21, -11, 96, -119, -29, -50, -3, 114, -44, 69, -86, 45, -29), 178))
    }

    override fun indexOfSlot(adType: String): Int {
        // Returns 0 whatever adType is passed.
        return 0
    }

    override fun canShow(request: NetworkRequest, callback: ResultConsumer<TaggedValue<NetworkRequest>>): Boolean {
        // Reports failure the same way as loadEntry, with its own message; the false return
        // matches the ERROR tag.
        callback.accept(TaggedValue(request, ActionType.ERROR, StringCipher.decode(byteArrayOf(103, 20, -7, 58, 0, 17, 7, 85, 80, -89, 2, 127, -100, 105, -26, 54, -62, 59), 91)))
        return false
    }

    override fun hasSlot(adType: String): Boolean {
        LogUtil.logInfo(SplashProvider.INSTANCE, StringCipher.decode(byteArrayOf(-77, 97, -50, -70, -5), 129), StringCipher.decode(byteArrayOf(-45, -89, 91, -90, -113, 74, 14, -96, 114, 29, -6, 84, -81, 74, -95, -114, -105, 77, -62, -124, -67, -83, 38, 70, -13, -49, -6, 124, 15, -71, -31, 99, -24, -11, 65, -85, 113), 233))
        // Returns true for any adType even though loading always fails. Callers that check hasSlot
        // first will still reach the error path in loadEntry.
        return true
    }

    override fun release() {
        // There is nothing to free, so release only logs.
        LogUtil.logInfo(SplashProvider.INSTANCE, StringDecoder.decode(byteArrayOf(28, -83, -85, -90), 8), StringDecoder.decode(byteArrayOf(-8, -123, 79, -96, -43, 46, -62, -66, 33, -115, 123, 89, 19, -106, -34, 71, -53, 106, 25, -47, -16, 31, -120, -49, 122, 89, -84, 69, 127, -72, -84, 75, 4, 115, 81, 113, -49), 19))
    }

    override fun reset() {
        // There is no state to clear, so reset only logs.
        LogUtil.logInfo(SplashProvider.INSTANCE, StringDecoder.decode(byteArrayOf(-4, 63, 9, 23), 80), StringCipher.decode(byteArrayOf(-16, 45, 3, 89, 119, 12, 1, -70, -34, 62, 98, -118, 108, 75, -5, -53, 113, 2, -38, -1, -39, 98, -32, -37, -113, -116, 41, -96, -17, -75, -71, 111, 104, -111, 13, -66, -44), 150))
    }
}
