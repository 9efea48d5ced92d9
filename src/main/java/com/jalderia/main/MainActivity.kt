/*
 * MainActivity hosts a tabbed home screen in which a TabLayout is linked to a ViewPager through a
 * lazily created TabPagerController. initViews runs initTabs and then setupViews. initTabs fills
 * the shared tab-type map in StateHost, sets up the window and the controller, and registers a
 * local broadcast receiver. tabModels resolves configured entries through that map, so it cannot
 * match any tab until initTabs has filled it. setupViews chooses the starting tab by index, and
 * may then switch to a tab by tag. Broadcasts can also select tabs by tag, and onDestroy
 * unregisters the receiver and tells Ads to ignore every registry tag it can resolve.
 */
package com.jalderia.main

import androidx.databinding.ViewDataBinding
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.log.Log2
import app.feed.model.TrackableActivity
import app.analytics.sink.ReportProxy as Analytics
import app.core.slot.load.manager.ads.Ads
import app.core.slot.load.manager.lookup.TabRegistry
import app.core.slot.load.manager.model.entry.TabKey
import app.core.slot.load.manager.registry.Registry
import app.ui.mvvm.BaseBindingActivity
import app.ui.mvvm.BaseViewModel
import app.home.common.util.host.HostControl
import app.lifecycle.store.ArgumentStore as Popups
import app.log.Log2 as Logger
import app.home.common.util.support.live.SafeObserver
import app.config.lazy.BackPressCallback as AdContainer
import app.home.main.state.StateHost
import app.ui.binding4.TabPagerBinding
import app.home.main.state.slot.loading.SlotLoadListener
import app.home.main.state.slot.log.AppLog
import app.home.main.state.viewmodel.HomeViewModel
import app.pager.debug.slots.SlotLog
import app.ui.tabs.badge.BadgeObserver as ReadyObserver
import app.ui.tabs.badge.TabPagerController
import app.ui.tabs.badge.TabHelper as TabSelector
import app.pager.tab.layout.controller.Tabs
import app.ui.tab.base.BadgeDefaults
import app.ui.tab.base.BaseTab
import app.cache2.AppManager
import app.pager.tab.state.ready.ReadyState
import app.support.android.arch.lifecycle.ext.LifecycleExt
import app.home.tabs.ActiveTile
import app.home.tabs.AlertTile
import app.home.tabs.ChannelTab
import app.home.tabs.ChatTile
import app.home.tabs.HomeTabItemD
import app.home.tabs.HomeTabItemE
import app.home.tabs.FeedTab
import app.home.tabs.GameTab
import app.home.tabs.HelpTab
import app.home.tabs.HomeTabItemA
import app.home.tabs.HomeTabItemB
import app.home.tabs.HomeTabItemC
import app.home.tabs.LoginGatedTab
import app.home.tabs.MenuEntryBasic
import app.home.tabs.MenuEntryFeatured
import app.home.tabs.MenuEntryFlagged
import app.home.tabs.MenuEntryPrimary
import app.home.tabs.MenuEntryQuaternary
import app.home.tabs.MenuEntrySecondary
import app.home.tabs.MenuEntryStandard
import app.home.tabs.MenuEntryTertiary
import app.home.tabs.MenuEntryAlternate
import app.home.tabs.MessageTile
import app.home.tabs.HomeTabItemF
import app.home.tabs.NoticeTile
import app.home.tabs.NotificationTab
import app.home.tabs.ProfileTab
import app.home.tabs.PromoTab
import app.home.tabs.HomeTabItemG
import app.home.tabs.HomeTabItemH
import app.home.tabs.SearchTab
import app.home.tabs.SessionTile
import app.home.tabs.HomeTabItemI
import app.home.tabs.HomeTabItemJ
import app.home.tabs.StatusTile
import app.home.tabs.VideoTab
import app.text.builder.plain.TextAppender
import app.text.codec.plain.impl.TextCodec
import com.android.app.home.R
import com.google.android.material.tabs.TabLayout
import com.xc.tqh.StringDecoder

class MainActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>(), Tabs, HostControl, TrackableActivity {

    /**
     * initTabs registers this callback with the back-press dispatcher, scoped to this activity as
     * its lifecycle owner.
     */
    @JvmField
    val backPressedCallback = AdContainer(this)

    /**
     * The controller is built on first access, which happens inside initTabs. setupViews then
     * reuses that same instance.
     */
    val tabController: TabPagerController by lazy { TabPagerController(this, this) }

    @JvmField
    val tabReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Each of the two decoded actions maps to one tab tag, which is passed to selectTab. Any
        // other action, including a null one, falls through and does nothing. The receiver exists
        // from initTabs until onDestroy.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                StringDecoder.decode(ByteArray(0), 118) -> selectTab(this@MainActivity, TextCodec.decode(ByteArray(0), 13))
                StringDecoder.decode(ByteArray(0), 206) -> selectTab(this@MainActivity, StringDecoder.decode(ByteArray(0), 185))
            }
        }
    }

    /**
     * Returns null, after logging an error, when the tab config or its list is missing or empty.
     * Otherwise it returns the resolved tabs in config order, and that list can be empty.
     */
    override fun tabModels(): List<BaseTab>? {
        val config = StateHost.tabs.value
        if(config == null){
            Log2.logFormattedError(TextCodec.decode(ByteArray(0), 111), TextCodec.decode(ByteArray(0), 61), null)
            return null
        }
        val tabGroup = config.tabs()
        if (tabGroup.isNullOrEmpty()) {
            Log2.logFormattedError(TextCodec.decode(ByteArray(0), 134), TextCodec.decode(ByteArray(0), 189), null)
            return null
        }
        val tabModels = mutableListOf<BaseTab>()

        tabGroup.forEach { tabEntry ->

            // Check visibility condition
            when {
                // A visibility of 1 hides the entry while the app is in the foreground, and 2
                // hides it otherwise. Any other value always shows it. For example, with entries
                // whose visibility is 1, 2 and 0, a foreground app keeps only the 2 and 0 entries.
                tabEntry.visibility() == 1 && AppManager.isAppInForeground -> return@forEach
                tabEntry.visibility() == 2 && !AppManager.isAppInForeground -> return@forEach
                else -> {} // Proceed with adding the tab
            }

            val t = tabEntry.type
            // Entries whose type has no instance registered in initTabs are dropped without a log.
            val tab = StateHost.tabTypes.value[t] ?: return@forEach
            // This writes the label onto the shared instance held in the map, so every later
            // lookup of that type sees the config label. A null label keeps the current one.
            tab.label = tabEntry.label() ?: tab.label

            tabModels.add(tab)
        }

        return tabModels
    }

    override fun tabPager(): ViewPager = (binding as TabPagerBinding).viewPager

    override fun tabLayout(): TabLayout = (binding as TabPagerBinding).tabLayout

    companion object {
        @JvmStatic
        fun selectTab(activity: MainActivity, tag: String){
            val count = (activity.binding as TabPagerBinding).tabLayout.tabCount
            val tab = if(count > 0) run seek@{
                for(index in 0..<count){
                    val tab = (activity.binding as TabPagerBinding).tabLayout.getTabAt(index) ?: continue
                    if(tag == tab.tag) return@seek tab
                }
                null
            } else null

            tab?.select()
        }
    }

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Walks the tree depth-first and calls action on a parent before its children. Views that are
     * not ViewGroups, and ViewGroups with no children, are skipped, and the walk stops below them.
     */
    fun View.forEachNestedViewGroup(action: (ViewGroup) -> Unit){
        if(this is ViewGroup && childCount > 0){
            action(this)
            for(index in 0..<childCount){
                this[index].forEachNestedViewGroup(action)
            }
        }
    }

    override fun handleArguments(extras: Bundle?) {}

    /**
     * initTabs must run first: setupViews selects among the tabs the controller has just built.
     */
    override fun initViews() {
        initTabs()
        setupViews()
    }

    override fun setupViews() {
        Logger.logDebug(StringDecoder.decode(ByteArray(0), 16))
        val tabs = StateHost.tabs.value
        // The start index is -1 when the config is missing. Otherwise it is activeIndex in the
        // foreground and defaultIndex in the background. If getTabByType finds no tab, nothing is
        // selected.
        val first = if(tabs == null){
            Log2.logFormattedError(TextCodec.decode(ByteArray(0), 133), TextCodec.decode(ByteArray(0), 87), null)
            -1
        }else{
            if(AppManager.isAppInForeground) {
                tabs.activeIndex()
            } else {
                tabs.defaultIndex()
            }
        }
        val controller = tabController
        TabSelector.getTabByType(controller.tabs.tabLayout(), controller.pagerAdapter.items, first)?.select()

        (binding as TabPagerBinding).tabLayout.forEachNestedViewGroup { group ->
            group.clipToPadding = false
            // Turning off clipping on the tab layout and every nested group lets child content
            // draw beyond its parent's bounds and padding.
            group.clipChildren = false
        }

        fun selectInboxTab(){
            selectTab(this@MainActivity, TextCodec.decode(ByteArray(0), 62))
        }

        // The shared instance is created on first use
        if (Popups.instance == null) {
            Popups.instance = Popups(null)
        }
        // Popups.instance is known to be non-null here, because the check above assigns it when it
        // is missing.
        val result = Popups.instance!!.get(TextCodec.decode(ByteArray(0), 48)).toString()

        AppLog.get().log(TextCodec.decode(ByteArray(0), 249) + result)

        // When the stored value matches, the tag-based selection runs after the index-based one
        // above, so it decides which tab ends up selected.
        if(result == TextCodec.decode(ByteArray(0), 193)) {
            selectInboxTab()
        }
    }

    /**
     * Returns early when tab is null. A load starts only when the registry has slots for the
     * decoded key. It uses the first slot's tab tag, loads into frameLayout, and gives the
     * listener linearLayout together with the whole slot list.
     */
    override fun updateBadge(index: Int, tab: BaseTab?) {
        if (tab == null) return
        val t = tab.getType()
        val tabType = StateHost.tabTypes.value[t]

        val binding = binding as TabPagerBinding
        val tabContainer = binding.linearLayout
        val badgeHost = binding.frameLayout

        val list = Registry.getInstance().slotsFor(TextCodec.decode(ByteArray(0), 22))
        AppLog.get().log(TextCodec.decode(ByteArray(0), 62) + list)
        if (list.isNotEmpty()) {
            val firstEntry = list.first()
            val t1 = firstEntry.tab.tag
            Ads.getInstance().load(t1, badgeHost, this, SlotLoadListener(tabContainer, list))
        }
    }

    override fun initTabs() {
        val tabLookup = ArrayList<BaseTab>()

        tabLookup.add(FeedTab())
        tabLookup.add(ChannelTab())
        tabLookup.add(HomeTabItemA())
        tabLookup.add(HomeTabItemB())
        tabLookup.add(HomeTabItemD())
        tabLookup.add(MenuEntryBasic())
        tabLookup.add(HomeTabItemC())
        tabLookup.add(MenuEntryPrimary())
        tabLookup.add(MenuEntrySecondary())
        tabLookup.add(MenuEntryTertiary())
        tabLookup.add(MenuEntryQuaternary())
        tabLookup.add(PromoTab())
        tabLookup.add(ProfileTab())
        tabLookup.add(HelpTab())
        tabLookup.add(NoticeTile())
        tabLookup.add(AlertTile())
        tabLookup.add(ActiveTile())
        tabLookup.add(SessionTile())
        tabLookup.add(StatusTile())
        tabLookup.add(GameTab())
        tabLookup.add(VideoTab())
        tabLookup.add(MessageTile())
        tabLookup.add(ChatTile())
        tabLookup.add(SearchTab())
        tabLookup.add(NotificationTab())
        tabLookup.add(MenuEntryFeatured())
        tabLookup.add(MenuEntryFlagged())
        tabLookup.add(MenuEntryStandard())

        tabLookup.add(LoginGatedTab())
        tabLookup.add(MenuEntryAlternate())
        tabLookup.add(HomeTabItemJ())
        tabLookup.add(HomeTabItemE())
        tabLookup.add(HomeTabItemI())
        tabLookup.add(HomeTabItemF())
        tabLookup.add(HomeTabItemG())
        tabLookup.add(HomeTabItemH())

        // The map is keyed by getType(), so a later instance with the same type replaces an
        // earlier one.
        tabLookup.forEach { StateHost.tabTypes.value[it.getType()] = it }

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        @Suppress("DEPRECATION")
        window.apply{
            // The status bar becomes transparent and content is laid out behind it. From API 28,
            // content also extends into short-edge display cutouts.
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                attributes = attributes.apply{
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // These shared badge defaults are set before refreshTabs below builds the tabs: text size
        // 12f, typeface 0, and the tab badge background colour.
        with(BadgeDefaults){
            defaultTextSize = 12f
            defaultTypeface = 0
            defaultColorRes = R.color.tab_badge_background
        }
        Analytics.getInstance().send(TextCodec.decode(ByteArray(0), 124))

        val controller = tabController
        val layout = controller.tabs.tabLayout()
        // The selection listener is added and the layout is bound to the pager before refreshTabs
        // fills them.
        layout.addOnTabSelectedListener(controller.pageListener)
        controller.tabs.tabLayout().setupWithViewPager(controller.tabs.tabPager())
        controller.refreshTabs()
        // The ready-state observer is attached only when autoSelectFirst is set. It is bound to
        // the controller's host lifecycle and wrapped in SafeObserver.
        if (controller.autoSelectFirst) {
            ReadyState.liveData().observe(controller.host, SafeObserver(ReadyObserver(controller)))
        }
        // Attaches the controller to the host lifecycle, so it receives that lifecycle's events.
        LifecycleExt.attach(controller.host.lifecycle, controller)

        (binding as TabPagerBinding).viewPager.offscreenPageLimit = 10
        val filter = IntentFilter().apply{
            addAction(TextCodec.decode(ByteArray(0), 176))
            addAction(StringDecoder.decode(ByteArray(0), 175))
        }
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this process reach
        // tabReceiver.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(tabReceiver, filter)

        // For each registry tag, this resolves the tab and then its registry entry by type, and
        // logs whether Ads is enabled for that entry. A missing tab or entry is logged and the tag
        // is skipped.
        Registry.getInstance().keys()
            ?.map(TabKey::tag)
            ?.forEach settings@{ tagValue ->
                AppLog.get().log(StringDecoder.decode(ByteArray(0), 94) + tagValue)

                val tab = TabRegistry.getInstance().find(tagValue)
                val registryEntry = if (tab == null) {
                    SlotLog.channel().printer.write("", StringDecoder.decode(ByteArray(0), 203), null)
                    null
                } else {
                    Registry.getInstance().byType(tab.getType())
                }
                if (registryEntry == null) {
                    SlotLog.channel().printer.write("", StringDecoder.decode(ByteArray(0), 33), null)
                    return@settings
                }

                val isEnabled = Ads.getInstance().isEnabled(registryEntry.tag)
                val channel = SlotLog.channel()
                val builder = StringBuilder()
                TextAppender.appendDecoded(ByteArray(0), 41, builder, isEnabled)
                channel.log(builder.append(StringDecoder.decode(ByteArray(0), 201)).append(registryEntry).toString())
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same receiver instance that initTabs registered.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(tabReceiver)

        // This mirrors the lookup in initTabs: each tag that resolves to a registry entry is
        // passed to Ads.ignore. Tags that do not resolve are skipped without a log.
        Registry.getInstance().keys()
            ?.map(TabKey::tag)
            ?.forEach { tagValue ->
                AppLog.get().log(TextCodec.decode(ByteArray(0), 97) + tagValue)

                val tab = TabRegistry.getInstance().find(tagValue)
                val registryEntry = tab?.let {
                    Registry.getInstance().byType(it.getType())
                }
                registryEntry?.let {
                    Ads.getInstance().ignore(it.tag)
                }
            }
    }
}
