/*
 * Base for a tab in the pager: subclasses supply the icon, type, key and fragments, and register()
 * logs an event whose parameters hold the tab key.
 */
package app.ui.tab.base

import androidx.fragment.app.Fragment
import app.stats.EventLogger
import app.util.ext.helper.ValueUtils
import app.util.text.codec.core.TextDecoder
import io.reactivex.rxjava3.core.Observable

abstract class BaseTab {

    @JvmField
    var label: String = ""
    abstract fun getIconRes(): Int

    abstract fun getType(): Int

    abstract fun observeFragments(): Observable<out Fragment?>

    abstract fun createFragment(): Fragment?

    open fun isVisible(): Boolean = true

    @JvmField
    var fragment: Fragment? = null

    abstract fun getTabKey(): String

    open fun register() {
        val key = getTabKey()
        // The key is also put under a decoded parameter name before the event is logged.
        val params = ValueUtils.singleEntryMap(byteArrayOf(), 36, key)
        params[TextDecoder.decode(byteArrayOf(), 137)] = key
        EventLogger.register(TextDecoder.decode(byteArrayOf(), 187), params)
    }
}
