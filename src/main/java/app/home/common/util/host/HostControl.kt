/*
 * Two setup hooks a host implements: one for tabs, one for views.
 */
package app.home.common.util.host

interface HostControl {
    fun initTabs()

    fun setupViews()
}
