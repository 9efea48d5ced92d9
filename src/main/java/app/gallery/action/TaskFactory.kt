/*
 * Builds a MediaDeleter from config, which must be assigned first or createTask throws.
 */
package app.gallery.action

import android.content.Context
import app.storage.config.UiEvent
import app.state.Task

class TaskFactory(val context: Context, val callback: (UiEvent) -> Unit) {
    lateinit var config: Any

    fun createTask(): Task {
        val t = config
        val deleter = MediaDeleter(Task.Request(t), context, callback)
        return deleter
    }
}
