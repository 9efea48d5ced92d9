/*
 * Removes a recycled item's file at its original path and then its database record. run accepts
 * any Task.Result2 but acts only when the value is a RecycledItem, and it returns true at once in
 * every case, because the work is launched on the IO dispatcher in GlobalScope and finishes later.
 * The record is deleted through RecordRepository only when FileUtils.delete reports success, so a
 * failed file delete leaves the record in place.
 */
package app.gallery.action

import app.media.scan.RecordRepository
import app.packageinfo.FileUtils
import app.recycle.entity.RecycledItem
import app.state.Task
import com.bridge.gallery.GalleryDatabase
import com.xc.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 定义一个类，名为DeleteItemAction，它实现了Task接口
class DeleteItemAction(val item: Task.Result2) : Task {

    /**
     * This initializer runs once, when the class is first initialized, and before any instance is
     * created.
     */
    companion object {
        init {
            // 类加载时解码一次字符串，结果不使用
            StringDecoder.decrypt(byteArrayOf(), 121)
        }
    }

    // 重写run方法
    override fun run(): Boolean {
        // 从item中获取value
        val value = item.value
        // 如果value是RecycledItem类型
        if (value is RecycledItem) {
            // 启动一个新的协程，并指定在IO线程执行
            GlobalScope.launch(Dispatchers.IO) {
                // 删除原始路径的item
                val deleteResult = deleteItem(value)
                // 如果删除成功
                if (deleteResult) {
                    // 获取gallery数据库的dao
                    val dao = GalleryDatabase.galleryDatabase.galleryDao()

                    // 通过仓库删除value对应的记录
                    RecordRepository(dao).delete(value)
                }
            }
        }
        // 返回true
        return true
    }

    // 定义一个私有方法，名为deleteItem，它接受一个RecycledItem类型的参数
    private fun deleteItem(recycledItem: RecycledItem): Boolean {
        // 获取文件工具实例
        val fileUtils = FileUtils
        // 返回原始路径的删除结果
        return fileUtils.delete(recycledItem.originalPath)
    }
}
