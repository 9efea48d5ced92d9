package app.media.scan

import androidx.lifecycle.LiveData
import app.cache.dao.GalleryDao
import app.common.codec.StringCodec
import app.recycle.entity.RecycledItem
import com.xc.tqh.StringDecoder

class RecordRepository(val dao: GalleryDao) {

    /** 所有记录 */
    val allItems: LiveData<List<RecycledItem>> = dao.getAllItems()

    val firstKindItems: LiveData<List<RecycledItem>> = dao.observeByName(StringDecoder.decode(byteArrayOf(), 100))

    val secondKindItems: LiveData<List<RecycledItem>> = dao.observeByName(StringCodec.decode(byteArrayOf(), 24))

    /** 插入一条记录 */
    fun insert(item: RecycledItem): Boolean {
        val res = dao.insert(item)
        return res > 0
    }

    fun delete(item: RecycledItem) {
        dao.deleteById(item.recordId)
    }
}
