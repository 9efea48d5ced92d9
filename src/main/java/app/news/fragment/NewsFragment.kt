/*
 * Holds the news repository, one listener and the last fetched config message, and builds
 * news-widget params on each read.
 */
package app.news.fragment

import app.repository.NewsRepository
import app.viewmodel.base.TaskViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.xc.tqh.StringDecoder

class NewsFragment : TaskViewModel() {
    /**
     * lazy delays creating the repository until the first read of value.
     */
    val lazyModel = lazy { NewsRepository() }
    private val listener = NewsListener()
    var pendingMessage: String? = null

    /**
     * Each read obtains a new params object, but every one gets the same listener instance and has
     * detail-page lock display enabled.
     */
    val params: DPWidgetNewsParams
        get() {
            val newsParams = DPWidgetNewsParams.obtain()
            newsParams.allowDetailShowLock(true)
            newsParams.listener(listener)
            return newsParams
        }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 25)
        }
    }
}
