/*
 * Describes a task with an id, a name, a path and a mutable priority. Tasks are ordered by
 * priority alone, while equality and hashing use id, name, path and priority.
 */
package app.menu.model

import com.xc.tqh.StringDecoder

class QueuedTask(val id: Int, val name: String, val path: String, var priority: Int) : Comparable<QueuedTask> {
    /**
     * State starts at 1 and is not part of equals, hashCode or toString.
     */
    var state: Int = 1

    // Negative priorities sort after non-negative ones.
    override fun compareTo(other: QueuedTask): Int = when {
        // Equal priorities give 0 even when ids, names or paths differ, so an ordering tie does
        // not mean equals returns true.
        this.priority == other.priority -> 0
        this.priority <= -1 -> 1
        // Between non-negative priorities the lower one sorts first: 3 against 5 gives -1, and 5
        // against 3 gives 1. A non-negative priority against a negative one falls through to else
        // and gives -1.
        other.priority > -1 && this.priority > other.priority -> 1
        else -> -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueuedTask) return false

        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.path != other.path) return false
        return this.priority == other.priority
    }

    override fun hashCode(): Int {
        var hashcode = this.id
        hashcode = hashcode * 31 + this.name.hashCode()
        hashcode = hashcode * 31 + this.path.hashCode()
        // Priority is mutable and feeds the hash, so changing it after storing the task in a
        // hash-based collection changes its hash.
        hashcode = hashcode * 31 + this.priority
        return hashcode
    }

    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 208))
        append(this@QueuedTask.id)
        append(StringDecoder.decode(byteArrayOf(), 78))
        append(this@QueuedTask.name)
        append(StringDecoder.decode(byteArrayOf(), 224))
        append(this@QueuedTask.path)
        append(StringDecoder.decode(byteArrayOf(), 90))
        append(this@QueuedTask.priority)
        append(')')
    }
}
