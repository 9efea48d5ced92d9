/*
 * Provides an open ad provider in which every callback is empty and the code id is empty.
 * Subclasses can override only the callbacks they need and inherit silent no-ops for the rest.
 */
package app.ads.stub

import android.content.Context
import app.ui.overlay.model.content.NetworkRequest
import app.ad.provider.AdProvider
import app.ad.provider.PageConfig

open class NoOpAdListener : AdProvider {
    override fun onCreate() {}
    override fun onResume() {}
    override fun onDestroy() {}

    override fun getCodeId(): String = ""

    override fun loadAd(context: Context, request: NetworkRequest) {}
    override fun showAd(context: Context, config: PageConfig) {}
    override fun prefetch(context: Context, config: PageConfig) {}
    /**
     * force is ignored here, unlike CallbackAdListener, which invokes its callback on a forced
     * configure.
     */
    override fun configure(index: Int, muted: Boolean, force: Boolean) {}
    override fun setMuted(index: Int, muted: Boolean) {}
    override fun display(context: Context, request: NetworkRequest) {}
    override fun hide(context: Context, request: NetworkRequest) {}
}
