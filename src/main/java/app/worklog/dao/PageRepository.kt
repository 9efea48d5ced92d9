/*
 * Serves work log rows page by page from a Room database built lazily on first use as work_log.db.
 */
package app.worklog.dao

import androidx.room.Room
import app.core.util.AppHolder
import com.client.selection.WorkDatabase

object PageRepository {

    private val database: WorkDatabase by lazy {
        Room.databaseBuilder(AppHolder.getContext(), WorkDatabase::class.java, "work_log.db").build()
    }

    // Pages are counted from 1; the newest entries come first.
    fun fetchPage(page: Int, size: Int): List<PagedItem>? {
        // Page 3, size 10: asks getRecent for 30 rows, then drop(20) keeps rows 21 to 30.
        val recent = database.workDao().getRecent(page * size)
        return recent.drop((page - 1) * size)
    }
}
