/*
 * Wraps a RecycledItem and exposes it only as Any.
 */
package app.gallery.action

import app.recycle.entity.RecycledItem

/* 源持有者 */
class SourceHolder(source: RecycledItem) {
    val source: Any = source
}
