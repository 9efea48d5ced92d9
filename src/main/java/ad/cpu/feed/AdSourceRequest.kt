package ad.cpu.feed

import app.ad.provider.ItemKey
import app.ad.provider.PageConfig

/**
 * A request for content-feed ads of one placement: the channel it loads for and the pages built from what loaded.
 * Events of the loaded items go to the listeners registered under [codeId].
 */
abstract class AdSourceRequest(open val placementId: String) {

    /** The channel the request loads content for. */
    var key: ItemKey? = null

    /** The pages built from the loaded items. */
    var data: List<PageConfig>? = null

    val codeId: String
        get() = placementId

    val sourceTag: ItemKey?
        get() = key
}

typealias CpuAd = AdSourceRequest

typealias CpuFeedAd = ActionDialogFragment
