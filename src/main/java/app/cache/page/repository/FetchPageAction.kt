package app.cache.page.repository

import app.core.text.TextDecoder
import app.feed.model.Result2
import app.nav.tabs.PageManager
import com.xc.tqh.StringDecoder

/**
 * 获取页面信息用例
 * 1. 从 PageManager 获取页面配置
 * 2. 从配置中取出商户编号
 * 3. 调用 CpuAdLoader 执行获取逻辑
 */
class FetchPageAction(
    private val repository: CpuAdLoader
) {
    suspend operator fun invoke(): Result2<*> {
        // 1. 获取页面配置

        val config = PageManager.getInstance().getConfig()
            ?: return Result2(1, StringDecoder.decode(byteArrayOf(), 233))

        val pageItemId = config.authCode
            ?: return Result2(1, TextDecoder.decode(byteArrayOf(), 230))
        // 2. 获取商户编号
        val merchantCode = pageItemId.merchantCode
        if (merchantCode.isNullOrEmpty()) {
            return Result2(1, TextDecoder.decode(byteArrayOf(), 80))
        }
        // 3. 请求页面数据
        return repository.requestAd(
            subjectCode = 1,
            merchantCode = merchantCode,// 商户编号
            pageCode = CpuAdLoader.PRIMARY_CHANNEL,                  // 固定渠道标识
            pageCodeList = 19,
            pageSn = null
        )
    }
}
