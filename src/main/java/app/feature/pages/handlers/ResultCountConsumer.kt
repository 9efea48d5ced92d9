/*
 * Rx consumer that takes a count and logs it. A positive count fetches data and disables the host
 * model; zero or a negative count enables it.
 */
package app.feature.pages.handlers

import app.log.Log2
import app.support.text.StringDecoder
import app.ui.viewmodel.BoolSubscriber
import io.reactivex.rxjava3.functions.Consumer

class ResultCountConsumer(private val host: FragmentHost) :
    Consumer<Any> {

    override fun accept(t: Any?) {
        val result = t as Int

        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 193) + result)

        // For example, 3 triggers fetchData and then setEnabled(false), while 0 only calls
        // setEnabled(true).
        if (result > 0) {
            host.fetchData()
            (host.mModel as BoolSubscriber).setEnabled(false)
        } else {
            (host.mModel as BoolSubscriber).setEnabled(true)
        }
    }
}
