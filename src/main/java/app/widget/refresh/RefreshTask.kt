/*
 * Supplies a fixed delay and a readiness check for a toggle. The check loads the content list and
 * keeps at most eight pages. It stores them in the widget state with a retry count and the first
 * page's name, then refreshes the widgets on the main thread.
 */
package app.widget.refresh

import app.logging.LogUtil
import app.feed.model.Result2
import app.core.toggle.DefaultToggle
import ad.cpu.feed.Account2
import app.page.repo.PageRepository
import app.util.lazy.LazyInstance
import app.widget.WidgetUpdater
import com.soldavex.widget.HomeWidgetProvider
import com.xc.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshTask: DefaultToggle() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }

    /**
     * Ignores i and always returns 600,000.
     */
    override fun getDelay(i: Int): Long {
        // makes sure the shared instance is created
        LazyInstance.instance.value
        return 600_000
    }

    override suspend fun checkReady(): Boolean {
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 46)
        )

        val contentRepo = PageRepository.getInstance()
        // A result that is not a Result2 throws here, and a null payload leaves channels null.
        val data = contentRepo.getContentList() as Result2<*>

        var channels = (data.payload as Account2?)?.pages

        val cfg = HomeWidgetProvider.getState()

        // With 12 pages, for example, only the first 8 are kept.
        if ((channels?.size ?: 0) > 8) {
            channels = channels?.subList(0, 8)
        }

        // The value is 3 when at least one page exists and 2 when the list is null or empty.
        cfg.retryCount = if (channels?.isNotEmpty() == true) {
            3
        } else {
            2
        }
        cfg.entries = channels

        val model = channels?.getOrNull(0)
        // With no pages the token is an empty string.
        var str = model?.name ?: ""
        cfg.token = str

        // The widget updates run on Dispatchers.Main, and the check returns true whatever they
        // return.
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
            WidgetUpdater.refreshWidgets()
        }

        return true
    }
}
