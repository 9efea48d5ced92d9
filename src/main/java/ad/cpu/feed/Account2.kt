/*
 * Holds an account id plus a mutable page config list, item key and token, exposed as plain fields
 * for Java callers.
 */
package ad.cpu.feed

import app.ad.provider.ItemKey
import app.ad.provider.PageConfig

open class Account2(open val accountId: String) {

    @JvmField
    var pages: List<PageConfig>? = null

    @JvmField
    var itemKey: ItemKey? = null

    @JvmField
    var token: String = ""

    fun setToken(token: String) {
        this.token = token
    }
}
