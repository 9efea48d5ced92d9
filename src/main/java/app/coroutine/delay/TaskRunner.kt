/*
 * Adapts an ActivityFinisher to Runnable; each run calls finishActivityFlow once.
 */
package app.coroutine.delay

class TaskRunner(
    val task: ActivityFinisher
) : Runnable {

    override fun run() {
        task.finishActivityFlow()
    }
}
