/*
 * Adapts a native content-feed SDK's callbacks into the app's page model and event dispatch.
 * ActionDialogFragment is an AdSourceRequest for one placement. Its AdListener receives the SDK's
 * load result, turns each content item into a PageConfig, stores the list on the source and
 * answers a ResultConsumer once with success or failure. Landing-page and per-item status
 * callbacks are mostly logged, and a few of them forward close, exit, load or init events keyed by
 * codeId through the dispatch helpers. Badgeable watches one PageConfig and picks its event from
 * that item's display type.
 */
package ad.cpu.feed

import app.ad.provider.PageConfig
import app.ui.overlay.model.content.NetworkRequest
import app.core.util.AppHolder
import app.event.dispatch.dispatchClose
import app.event.dispatch.dispatchExit
import app.event.dispatch.dispatchInit
import app.event.dispatch.dispatchLoad
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.logging.LogUtil
import app.logging.logInfo
import app.nav.tabs.PageManager
import app.text.codec.ByteStrings
import app.text.format.ValueUtils
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * After a successful load, the data property set in onAdLoaded holds the built page list, and the
 * success result hands back this same instance.
 */
class ActionDialogFragment(
    override val placementId: String
) : AdSourceRequest(placementId) {

    companion object {
        /**
         * Holds the same value onAdLoaded reports on success; errors pass the SDK's own code, and
         * an empty load reports 1.
         */
        const val SUCCESS_CODE = 0

        init {
            ByteStrings.decode(byteArrayOf(), 46)
        }
    }

    /**
     * Bridges SDK load callbacks to one ResultConsumer. The completed flag is never reset, so an
     * instance answers at most once, and any later load result through the same listener is
     * ignored.
     */
    inner class AdListener(
        private val callback: ResultConsumer<Result2<AdSourceRequest>>
    ) : NativeCPUManager.CPUAdListener {

        // Ensures the callback is answered only once, by either error or load.
        private val completed = AtomicBoolean(false)

        /**
         * Always logs the reason and code. It reports the SDK error code only if nothing has
         * answered yet, using a decoded fallback message when the reason is null. An error
         * arriving after a load is logged but not forwarded.
         */
        override fun onAdError(reason: String?, errorCode: Int) {
            val builder = StringBuilder()
                .append(ByteStrings.decode(byteArrayOf(), 156)).append(reason)
            LogUtil.logInfo(
                ByteStrings.decode(byteArrayOf(), 190),
                ValueUtils.buildWithInt(byteArrayOf(), 221, builder, errorCode)
            )
            if (completed.compareAndSet(false, true)) {
                callback.accept(Result2(errorCode, reason ?: StringDecoder.decode(byteArrayOf(), 218)))
            }
        }

        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            // The flag is claimed before the empty check, so an empty result still counts as the
            // single answer and a later error is dropped.
            if (!completed.compareAndSet(false, true)) return

            if (list.isEmpty()) {
                // An empty list is reported as failure code 1, and data is left unchanged.
                callback.accept(Result2(1, ByteStrings.decode(byteArrayOf(), 4)))
                return
            }

            val configs = ArrayList<PageConfig>().apply {
                list.forEach { data ->
                    LogUtil.logInfo(
                        ByteStrings.decode(byteArrayOf(), 155),
                        StringDecoder.decode(byteArrayOf(), 36) + data.title +
                                StringDecoder.decode(byteArrayOf(), 221) + data.type
                    )

                    val type = data.type
                    // Items of this one content type are left out while PageManager's autoRefresh
                    // is off. return@forEach skips only this item, not the rest of the load.
                    if (type == StringDecoder.decode(byteArrayOf(), 0) &&
                        !PageManager.instance.autoRefresh
                    ) {
                        return@forEach
                    }

                    // Copies the SDK item's text, link and branding fields onto the page model.
                    // pageTitle gets a fixed decoded value and itemKey gets the source's
                    // sourceTag, so every page built here shares both.
                    val pageConfig = PageConfig().also { target ->
                        target.name = data.title
                        target.description = data.desc
                        target.summary = data.author
                        target.badge = data.updateTime
                        target.footer = data.contentClickUrl
                        target.pageTitle = ByteStrings.decode(byteArrayOf(), 90)
                        target.selected = data.isNeedDownloadApp
                        target.iconUrl = data.baiduLogoUrl
                        target.subtitle = data.brandName
                        data.hotId
                        target.route = data.hotWord

                        data.image?.let {
                            StringDecoder.decode(byteArrayOf(), 52) + it
                        }

                        data.score

                        target.itemKey = sourceTag

                        // Pick the display type and image list for each content kind.
                        when (type) {
                            ByteStrings.decode(byteArrayOf(), 115) -> {
                                // This kind shows a single thumbnail, so tags is a one-element
                                // list holding thumbUrl.
                                target.type = 3
                                target.tags = arrayListOf(data.thumbUrl)
                            }

                            ByteStrings.decode(byteArrayOf(), 146) -> {
                                // Prefers full-size imageUrls and falls back to smallImageUrls
                                // when the first is null or empty; the fallback itself may be
                                // null.
                                target.tags = if (!data.imageUrls.isNullOrEmpty()) {
                                    data.imageUrls
                                } else {
                                    data.smallImageUrls
                                }
                                target.type = 4
                            }

                            StringDecoder.decode(byteArrayOf(), 148) -> {
                                // Type 5 gets no tags here and, below, no interaction handler.
                                target.type = 5
                            }

                            else -> {
                                val imageUrls = if (!data.imageUrls.isNullOrEmpty()) {
                                    data.imageUrls
                                } else {
                                    data.smallImageUrls
                                }
                                // Example: imageUrls empty and smallImageUrls holding 3 URLs gives
                                // tags of 3 and type 1. Both null gives null tags, count 0 and
                                // type 0.
                                val count = imageUrls?.size ?: 0
                                target.tags = imageUrls
                                target.type = if (count > 0) 1 else 0
                            }
                        }
                    }

                    // Every item except type 5 gets a CpuAdInteractionHandler tied to its SDK
                    // data, this source and its own PageConfig.
                    if (pageConfig.type != 5) {
                        pageConfig.callback = CpuAdInteractionHandler(
                            cpuData = data,
                            adSource = this@ActionDialogFragment,
                            itemData = pageConfig
                        )
                    }

                    add(pageConfig)
                }
            }

            // Stores the list on the source before answering, so a consumer reading the returned
            // source sees the new pages. The assignment replaces any earlier list.
            data = configs
            LogUtil.logInfo(
                StringDecoder.decode(byteArrayOf(), 240),
                ByteStrings.decode(byteArrayOf(), 111) + configs.size
            )
            // Success uses code 0 and passes this source as the payload; neither failure path
            // includes the source.
            callback.accept(
                Result2(
                    0,
                    StringDecoder.decode(byteArrayOf(), 175),
                    this@ActionDialogFragment
                )
            )
        }

        /**
         * Only logs the dislike reason code and detail; no event is dispatched.
         */
        override fun onDisLikeAdClick(reason: Int, detail: String?) {
            val builder = StringBuilder()
            ValueUtils.appendWithInt(byteArrayOf(), 56, builder, reason)
            LogUtil.logInfo(
                ByteStrings.decode(byteArrayOf(), 167),
                builder.append(StringDecoder.decode(byteArrayOf(), 239)).append(detail).toString()
            )
        }

        override fun onExitLp() {
            LogUtil.logInfo(
                ByteStrings.decode(byteArrayOf(), 59),
                StringDecoder.decode(byteArrayOf(), 27)
            )
            // Closing the landing page dispatches a close event with a fresh, empty PageConfig
            // rather than the item that was open.
            dispatchClose(codeId, AppHolder.getContext(), PageConfig())
        }

        override fun onLpCustomEventCallBack(
            data: HashMap<String, Any>,
            listener: NativeCPUManager.DataPostBackListener
        ) {
            // Returns early for any custom event whose first decoded key does not map to the
            // expected decoded value.
            if (data[ByteStrings.decode(byteArrayOf(), 15)] != StringDecoder.decode(byteArrayOf(), 126)) {
                return
            }

            // A load event carrying a fixed NetworkRequest is dispatched only when a second key
            // also matches its expected value.
            if (data[ByteStrings.decode(byteArrayOf(), 230)] == StringDecoder.decode(byteArrayOf(), 19)) {
                dispatchLoad(
                    codeId,
                    AppHolder.getContext(),
                    NetworkRequest(ByteStrings.decode(byteArrayOf(), 80))
                )
            }
        }

        /**
         * Video download outcomes, failed or successful, are only logged.
         */
        override fun onVideoDownloadFailed() {
            LogUtil.logInfo(
                ByteStrings.decode(byteArrayOf(), 36),
                StringDecoder.decode(byteArrayOf(), 1)
            )
        }

        override fun onVideoDownloadSuccess() {
            LogUtil.logInfo(
                ByteStrings.decode(byteArrayOf(), 146),
                StringDecoder.decode(byteArrayOf(), 193)
            )
        }
    }

    /**
     * Status callback for one built PageConfig. Only onNotifyPerformance acts on the item, and the
     * item's type decides which event is sent; type 4 is the image-list kind set in onAdLoaded.
     */
    inner class Badgeable(
        private val item: PageConfig
    ) : IBasicCPUData.CpuNativeStatusCB {

        override fun onAdDownloadWindowShow() {
            LogUtil.logInfo(
                ByteStrings.decode(byteArrayOf(), 222),
                StringDecoder.decode(byteArrayOf(), 206)
            )
        }

        override fun onAdStatusChanged(status: String?, progress: Int) {
            LogUtil.logInfo(
                StringDecoder.decode(byteArrayOf(), 40),
                StringDecoder.decode(byteArrayOf(), 1) + status +
                        StringDecoder.decode(byteArrayOf(), 115) + progress
            )
        }

        override fun onNotifyPerformance(status: String?) {
            // On the first status, type 4 items dispatch a load request and every other type
            // dispatches exit with the item. On the second status, only type 4 dispatches init,
            // and other types send nothing. The status is logged in every case.
            if (status == ByteStrings.decode(byteArrayOf(), 66)) {
                if (item.type == 4) {
                    dispatchLoad(
                        codeId,
                        AppHolder.getContext(),
                        NetworkRequest(ByteStrings.decode(byteArrayOf(), 56))
                    )
                } else {
                    dispatchExit(
                        codeId,
                        AppHolder.getContext(),
                        item
                    )
                }
            } else if (status == StringDecoder.decode(byteArrayOf(), 179) && item.type == 4) {
                dispatchInit(
                    codeId,
                    AppHolder.getContext(),
                    NetworkRequest(ByteStrings.decode(byteArrayOf(), 115))
                )
            }

            LogUtil.logInfo(
                StringDecoder.decode(byteArrayOf(), 125),
                StringDecoder.decode(byteArrayOf(), 33) + status
            )
        }

        /**
         * The permission and privacy callbacks from here down are only logged.
         */
        override fun onPermissionClose() {
            LogUtil.logInfo(
                StringDecoder.decode(byteArrayOf(), 250),
                ByteStrings.decode(byteArrayOf(), 115)
            )
        }

        override fun onPermissionShow() {
            LogUtil.logInfo(
                ByteStrings.decode(byteArrayOf(), 51),
                ByteStrings.decode(byteArrayOf(), 198)
            )
        }

        override fun onPrivacyClick() {
            LogUtil.logInfo(
                ByteStrings.decode(byteArrayOf(), 20),
                StringDecoder.decode(byteArrayOf(), 225)
            )
        }

        override fun onPrivacyLpClose() {
            LogUtil.logInfo(
                StringDecoder.decode(byteArrayOf(), 110),
                ByteStrings.decode(byteArrayOf(), 115)
            )
        }
    }
}
