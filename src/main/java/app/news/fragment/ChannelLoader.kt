/*
 * Fetches a config message with the current session's token, keeps it on the fragment, and then
 * starts the SDK with it. With no usable token it logs an event and starts the SDK with a null
 * message.
 */
package app.news.fragment

import app.nav.tabs.NewsCategoryEnum
import app.core.util.AppHolder
import app.event.dispatch.SdkInitializer
import app.logging.LogUtil
import app.nav.tabs.PageManager
import app.protect.text.StringCipher

class ChannelLoader(private val fragment: NewsFragment) {

    suspend fun load() {
        val authSession = PageManager.instance.getCurrentValue()
        val token = authSession?.token
        var message: String? = null

        // isNullOrEmpty covers both a missing session and an empty token, so fetchConfig only ever
        // receives a non-empty token.
        if (token.isNullOrEmpty()) {
            LogUtil.logEvent(NewsCategoryEnum.SplashAd, StringCipher.decode(byteArrayOf(), 248), StringCipher.decode(byteArrayOf(), 210))
        } else {
            message = fragment.lazyModel.value.fetchConfig(token)
            fragment.pendingMessage = message
        }

        SdkInitializer.initSdk(AppHolder.getContext(), message)
    }
}
