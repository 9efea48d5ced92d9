/*
 * Suspend extension that queues a media insert task for the gallery's current item, then switches
 * to the main thread to deselect that item, post a refresh event and show a dialog whose confirm
 * and cancel actions do nothing.
 */
package app.binding

import app.core.binding.event.RefreshEvent
import app.state.SelectionStore
import app.state.TaskQueue
import app.gallery.action.MediaInsertTask
import app.gallery.action.TaskHolder
import app.state.Task.Request as InsertRequest
import app.text.codec.cipher.impl.StringCipher
import com.app.gallery.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun GalleryActivity.loadScreen() {
    // Queue an insert task for the current item
    val taskQueue            = TaskQueue()
    val item                 = items[currentIndex]
    val holder               = TaskHolder(item)
    val req                  = InsertRequest(holder.source)
    val insertTask           = MediaInsertTask(req)
    taskQueue.enqueue(insertTask)

    // Then update the UI on the main thread
    withContext(Dispatchers.Main) {
        // currentIndex is read again here, so if it changed meanwhile this deselects a different
        // item from the one just queued.
        SelectionStore.getInstance().deselect(items[currentIndex])
        EventBus.getDefault().post(
            RefreshEvent(true)
        )
        showConfirmDialog(
            StringCipher.decode(byteArrayOf(), 91),
            { },
            { }
        )
    }
}
