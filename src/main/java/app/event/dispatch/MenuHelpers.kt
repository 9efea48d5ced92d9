/*
 * Registers item models with their view adapters in an ItemAdapter registry, and also builds
 * native ad views and reorders page configs for the feed. When a model type has several adapters
 * bound to it, a linker picks one adapter per item.
 */
package app.event.dispatch

import android.content.res.Resources
import android.graphics.Rect
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import ad.cpu.feed.TabEntry
import app.ad.nativead.views.CompactNativeAdView
import app.ad.nativead.views.SquareNativeAdView
import app.ad.nativead.views.TopBannerNativeAdView
import app.ad.provider.PageConfig
import app.ads.renderer.OverlayView
import app.feed.cards.CardAdapter
import app.feed.cards.ImageTextAdapter
import app.feed.cards.PageListAdapter
import app.feed.cards.SimpleCardAdapter
import app.feed.ui.menu.views.cards.TabEntryAdapter
import app.feed.cards.TripleTextAdapter
import app.news.holder.DetailAdapter
import app.news.holder.ItemViewAdapter
import app.news.holder.NewsAdapter
import app.news.holder.TextCardAdapter
import app.nav.tabs.PageManager
import app.ui.overlay.model.Bootstrap
import com.xc.tqh.StringDecoder
import app.util.res.reflect.ResourceInvoker
import app.list.adapter.ItemAdapter

// 类加载时调用一次字符串解码，结果不使用
private val staticInit = StringDecoder.decode(byteArrayOf(), 9)
/**
 * The TabEntry adapter and the four Bootstrap adapters all receive one shared EventConsumer built
 * from sourceKey and activity.
 */
fun setupModelRegistry(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    modelRegistry: ItemAdapter,
    sourceKey: String
) {
    val navigationHandler = EventConsumer(sourceKey, activity)
    modelRegistry.run {
        register(TabEntry::class, TabEntryAdapter(lifecycleOwner, navigationHandler))
        // UnsetItemHandler, as the linker, decides which of these four adapters handles each
        // Bootstrap item.
        register(Bootstrap::class).bindAll(
            DetailAdapter(navigationHandler),
            NewsAdapter(navigationHandler),
            TextCardAdapter(navigationHandler),
            ItemViewAdapter(navigationHandler)
        ).withLinker(UnsetItemHandler)
    }
}

fun setupBasicModels(activity: FragmentActivity, modelRegistry: ItemAdapter) {
    modelRegistry.run {
        // ItemTypeSelector picks one of these five adapters for each item, based on its type and
        // tag count.
        register(PageConfig::class).bindAll(
            SimpleCardAdapter(),
            ImageTextAdapter(),
            PageListAdapter(),
            CardAdapter(),
            TripleTextAdapter()
        ).withLinker(ItemTypeSelector)
    }
}

/**
 * 随机选择一种广告视图
 */
fun randomModel(): OverlayView {
    // The range is inclusive, so each of the three views has equal odds, and 0 goes to the else
    // branch.
    return when ((0..2).random()) {
        1 -> SquareNativeAdView()
        2 -> TopBannerNativeAdView()
        else -> CompactNativeAdView()
    }
}

/**
 * 默认广告模型
 */
fun createDefaultModel(): OverlayView {
    // Converts dp to pixels with rounding: at density 2.0, 5 * 2 + 0.5 = 10.5, which truncates to
    // 10 px, and the 10dp side padding becomes 20 px.
    val topPadding = (5 * ResourceInvoker.displayMetrics(byteArrayOf(), 176, Resources.getSystem()).density + 0.5f).toInt()
    val sidePadding = (10 * ResourceInvoker.displayMetrics(byteArrayOf(), 176, Resources.getSystem()).density + 0.5f).toInt()

    // Rect takes left, top, right, bottom, so the left and right sides get the 10dp value and the
    // top and bottom get 5dp.
    return DefaultNativeModelRender(Rect(sidePadding, topPadding, sidePadding, topPadding))
}

/**
 * 将第一个类型匹配的页面配置移到首位
 */
fun prioritizeType(data: List<PageConfig>): List<PageConfig> {
    // The input list is copied and never modified, and a new list is returned even when nothing
    // moves.
    val mutableData = data.toMutableList()
    val targetType = PageManager.instance.prefetchCount
    var targetItem: PageConfig? = null
    var targetIndex = 0

    // 查找目标项
    for (i in 0 until mutableData.size) {
        if (mutableData[i].type == targetType) {
            targetItem = mutableData[i]
            targetIndex = i
            break
        }
    }

    // 如果找到且不在首位，交换到第一的位置
    if (targetItem != null && targetIndex > 0) {
        // This swaps two items rather than shifting the list: with target 5, types [1,2,5] become
        // [5,2,1]. An empty list or a list with no match comes back as an unchanged copy.
        mutableData[targetIndex] = mutableData[0]
        mutableData[0] = targetItem
    }

    return mutableData
}
