/*
 * Runs enqueued tasks one at a time on the calling thread; the enqueue call that finds the queue
 * empty and idle drains it.
 */
package app.state

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque
import app.core.text.codec.strings.TextDecoder

class TaskQueue {
    companion object {
        // Decoded at class load; the result is not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 75)
        }
    }


    var queue: Queue<Task> = LinkedBlockingDeque()
    /**
     * False while the loop drains, so enqueue calls made meanwhile, such as from inside a task,
     * only add tasks for that same loop.
     */
    var idle = true

    fun enqueue(task: Task) {
        if (queue.isEmpty() && idle) {
            queue.offer(task)
            run()
        } else {
            queue.offer(task)
        }
    }

    private fun run() {
        idle = false

        var nextTask = queue.poll()
        while (nextTask != null) {
            // The Boolean result is ignored; later tasks run regardless.
            nextTask.run()

            nextTask = queue.poll()
        }

        idle = true
    }
}
