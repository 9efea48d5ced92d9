/*
 * Builds the pager's pages from the tab models that Tabs supplies and keeps a local broadcast
 * receiver registered for the owner's lifetime. refreshTabs creates any missing fragment for each
 * visible tab and keeps only visible tabs that have a fragment. It passes those tabs to a lazily
 * built adapter, then gives each layout tab its label and a custom view from the BadgeStore
 * factory, and finally refreshes badges. onStateChanged registers tabReceiver on ON_CREATE and
 * unregisters it on ON_DESTROY, so registration only happens if this observer receives ON_CREATE.
 */
package app.ui.tabs.badge

import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lifecycle.LifecycleEventObserver2
import app.base.format.builder.TextAppender
import app.lifecycle.util.SaveStateRxFragment
import app.base.text.codec.cipher.TextCipher
import app.util.log.AppLogger
import app.ui.tab.adapter.TabPagerAdapter
import app.badge.view.BadgeStore
import app.pager.tab.layout.controller.Tabs
import com.xc.tqh.StringDecoder

class TabPagerController(
    val host: SaveStateRxFragment,
    val tabs: Tabs,
    var autoSelectFirst: Boolean = true
) : LifecycleEventObserver2 {
    companion object {
        private val TAG = TextCipher.decode(byteArrayOf(), 208)
    }

    /**
     * The adapter, and the read of the host's fragment manager, is created on the first read of
     * pagerAdapter.
     */
    private val managerLazy = lazy { TabPagerAdapter(host.supportFragmentManager) }

    val pagerAdapter: TabPagerAdapter by managerLazy

    val pageListener = ActionHandler(this)
    /**
     * The same instance is used for registration and unregistration, so the unregister call
     * matches the earlier registration.
     */
    private val tabReceiver = BadgeReceiver(this)

    fun refreshTabs() {
        AppLogger.logDebug(TextCipher.decode(byteArrayOf(), 91), TextCipher.decode(byteArrayOf(), 74))

        val tabs = tabs.tabModels()
        // A null or empty list returns before the adapter is touched, so the pager keeps whatever
        // pages it already had.
        if (tabs.isNullOrEmpty()) {
            AppLogger.logInfo(StringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 106))
            return
        }

        AppLogger.logDebug(TextCipher.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 174))

        // Create the fragment of every visible tab that has none yet
        tabs.forEach { tab ->
            if (!tab.isVisible()) {
                AppLogger.logDebug(
                    StringDecoder.decode(byteArrayOf(), 72),
                    TextCipher.decode(byteArrayOf(), 76) + tab.label + StringDecoder.decode(byteArrayOf(), 119)
                )
                return@forEach
            }
            // Tabs that already hold a fragment are skipped, so repeated refreshes reuse existing
            // fragments.
            if (tab.fragment != null) {
                return@forEach
            }
            tab.fragment = try {
                // If createFragment returns null, this falls back to the first fragment from
                // observeFragments and blocks the calling thread until it arrives.
                tab.createFragment() ?: tab.observeFragments()?.blockingFirst()
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }

        AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 62))

        // The list is copied so the filter does not change the list returned by tabModels.
        val displayedTabs = tabs.toMutableList()
        displayedTabs.removeIf { !it.isVisible() || it.fragment == null }

        AppLogger.logDebug(
            TextCipher.decode(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 103) + displayedTabs.size
        )

        // The adapter is attached only once and later refreshes only update its items.
        if (this.tabs.tabPager().adapter == null) this.tabs.tabPager().adapter = pagerAdapter
        pagerAdapter.update(displayedTabs)

        AppLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 28),
            StringDecoder.decode(byteArrayOf(), 225) + this.tabs.tabLayout().tabCount
        )
        val tabCount = this.tabs.tabLayout().tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val layoutTab = this.tabs.tabLayout().getTabAt(i)
                if (layoutTab != null) {
                    // Layout tab i is paired with adapter item i. For example, three displayed
                    // tabs give layout tabs 0 to 2 and items[0] to items[2].
                    val tabItem = pagerAdapter.items[i]
                    val view = BadgeStore.instance.value.factory.value.apply(host, layoutTab, tabItem)
                    val logTag = StringDecoder.decode(byteArrayOf(), 115)
                    val builder = StringBuilder()
                    TextAppender.appendDecoded(byteArrayOf(), 99, builder, i)
                    AppLogger.logDebug(
                        logTag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 78)).append(tabItem.label).toString()
                    )

                    layoutTab.text = tabItem.label
                    // The factory result is cast to View, so a result that is not a View throws
                    // here.
                    layoutTab.customView = view as View
                }
            }
        }

        // This runs after every layout tab has its custom view set.
        this.tabs.refreshBadges()

        AppLogger.logDebug(TextCipher.decode(byteArrayOf(), 195), TextCipher.decode(byteArrayOf(), 193))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Listen for tab change broadcasts while the owner is alive
        if (event == Lifecycle.Event.ON_CREATE) {
            AppLogger.logDebug(TextCipher.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 5))
            val tabFilter = IntentFilter()
                .apply {
                    addAction(TextCipher.decode(byteArrayOf(), 145))
                }
            LocalBroadcastManager.getInstance(host).registerReceiver(tabReceiver, tabFilter)

        } else if (event == Lifecycle.Event.ON_DESTROY) {
            AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 19), StringDecoder.decode(byteArrayOf(), 218))
            // This unregisters the instance that was registered on ON_CREATE.
            LocalBroadcastManager.getInstance(host).unregisterReceiver(tabReceiver)
        }
    }
}
