package app.state.dispatch

import app.feed.model.ResultConsumer

class AcceptTrueTask(private val consumer: ResultConsumer<in Boolean>) : Runnable {
    override fun run() {
        consumer.accept(true)
    }
}
