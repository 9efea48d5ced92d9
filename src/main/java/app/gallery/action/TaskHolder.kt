/*
 * Holds a RecycledItem, exposed only through source typed Any.
 */
package app.gallery.action

import app.recycle.entity.RecycledItem

/* 任务持有者 */
class TaskHolder(source: RecycledItem) {
    val source: Any = source
}
