/*
 * Takes a ViewBundle result and registers its anchor, left and right views with the Baidu CPU data
 * object for interaction. The callback is created from the ad source for this item's page config.
 */
package ad.cpu.feed

import app.feed.model.ResultConsumer
import app.ad.provider.PageConfig
import app.ad.provider.ViewBundle
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdInteractionHandler(
    @JvmField val cpuData: IBasicCPUData, @JvmField val adSource: CpuFeedAd, @JvmField val itemData: PageConfig
) : ResultConsumer<Any> {
    override fun accept(`object`: Any) {
        // The cast throws if the result is not a ViewBundle.
        val viewBundle: ViewBundle = `object` as ViewBundle
        this.cpuData.registerViewForInteraction(
            viewBundle.anchorView, viewBundle.leftViews, viewBundle.rightViews, adSource.Badgeable(itemData)
        )
    }
}
