package app.page.repo

import app.ad.provider.ItemKey
import app.nav.tabs.NewsCategoryEnum
import app.cache.page.PageDataSource
import app.cache.page.repository.CpuAdRepository
import app.cache.page.repository.PageRepositoryImpl
import app.core.text.TextDecoder
import app.feed.model.Result2
import app.logging.LogUtil
import app.nav.tabs.PageManager
import ad.cpu.feed.Account2
import com.xc.tqh.StringDecoder
import kotlin.jvm.JvmStatic

/**
 * 页面管理仓库（业务层统一入口）
 * 1. 单例缓存确保全局仅一个实例
 * 2. 封装页面获取逻辑（获取列表、获取单页）
 * 3. 根据当前配置标识切换底层数据源
 */
class PageRepository private constructor() {

    // 静态单例持有者（懒加载 + 线程安全）
    companion object {
        private val instance = lazy { PageRepository() }

        init {
            StringDecoder.decode(byteArrayOf(), 255)
        }

        @JvmStatic
        fun getInstance(): PageRepository = instance.value
    }

    /** 获取页面列表 **/
    suspend fun loadPageList(page: Int): Result2<MutableList<ItemKey>> {
        val repo = resolveSource()
        val result = repo.listEntries(page)
        return result
    }

    suspend fun loadPage(
        chanCode: String,
        item: ItemKey?,
        page: Int,
    ): Result2<Account2> {
        val repo = resolveSource()
        // 有条目时按条目获取，否则按渠道获取
        val result = if (item != null) {
            repo.fetchEntry(chanCode, item, page)
        } else {
            repo.loadPages(chanCode, page)
        }

        result.isSuccess()
        val refreshed = result.payload
            ?: return result

        if (page != 1)
            return result

        // 第一页：校验数据并记录结果
        val sync = resolveSource().checkEntry(refreshed)
        LogUtil.logInfo(
            NewsCategoryEnum.SplashAd,
            TextDecoder.decode(byteArrayOf(), 222),
            StringDecoder.decode(byteArrayOf(), 140) + sync
        )
        return result
    }

    // 读取页面配置中的 appId，无配置时返回默认值
    fun getStorageRoot(): String {
        val config = PageManager.getInstance().getConfig()
            ?: return StringDecoder.decode(byteArrayOf(), 189)
        return config.appId ?: StringDecoder.decode(byteArrayOf(), 225)
    }

    fun resolveSource(): PageDataSource {
        val key = getStorageRoot()
        return if (key == TextDecoder.decode(byteArrayOf(), 229)) {
            CpuAdRepository.getInstance()
        } else {
            PageRepositoryImpl.getInstance()
        }
    }

}
