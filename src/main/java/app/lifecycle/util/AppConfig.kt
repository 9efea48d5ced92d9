package app.lifecycle.util

import io.reactivex.rxjava3.functions.Consumer

// RxJava's global error handler: errors no subscriber took are printed, not thrown.
class AppConfig : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
