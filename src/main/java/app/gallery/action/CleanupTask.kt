/*
 * Purges old recycle entries on a background IO coroutine. It loads every record through
 * RecordRepository, then deletes the file and the row of each one recycled more than seven days
 * ago. Finally it reports how many were removed. run returns true without waiting for the purge,
 * so callers never learn its outcome.
 */
package app.gallery.action

import app.log.Log2 as Logger
import app.packageinfo.FileUtils
import app.analytics.sink.ReportProxy
import app.media.scan.RecordRepository
import app.state.Task
import app.text.DayCounter
import app.support.report.ReportHelper
import app.support.text.codec.TextDecoder
import com.bridge.gallery.GalleryDatabase
import com.xc.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/* 清理任务 */
class CleanupTask : Task {
    companion object {
        init {
            // 类加载时解码一次，结果未使用
            StringDecoder.decode(byteArrayOf(), 94)
        }
    }

    /**
     * 清理任务
     */
    override fun run(): Boolean {
        val helper = GalleryDatabase
        val db = helper.galleryDatabase
        val dao = db.galleryDao()
        val repo = RecordRepository(dao)

        // 在 IO 线程执行
        GlobalScope.launch(Dispatchers.IO) {
            val allItems = repo.dao.getAll()
            Logger.logFormattedInfo(TextDecoder.decode(byteArrayOf(), 111), TextDecoder.decode(byteArrayOf(), 211) + allItems.size)

            var deleteCount = 0
            allItems.forEach { item ->
                val days = DayCounter.daysSince(item.recycledTime!!)
                // The comparison is strictly greater than seven, so daysSince giving 7 keeps the
                // item and 8 deletes it.
                if (days > 7) {
                    Logger.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 176) + item.originalPath)
                    deleteCount++
                    FileUtils.delete(item.originalPath)
                    repo.delete(item)
                }
            }

            // Nothing is reported when no record was purged. The count is passed to paramsOf and
            // is also stored as an extra map entry.
            if (deleteCount > 0) {
                val count = deleteCount.toString()
                val values = ReportHelper.paramsOf(byteArrayOf(), 225, count)
                values[TextDecoder.decode(byteArrayOf(), 206)] = count
                ReportHelper.report(
                    ReportProxy.getInstance(),
                    TextDecoder.decode(byteArrayOf(), 255),
                    values
                )
            }
        }
        return true
    }
}
