/*
 * Receives a string from an RxJava stream and packs it, with the event code and one fixed value,
 * into a three-entry map. It then passes that map to the shared event tracker and shows a toast
 * when tracking returns false.
 */
package app.dialog.events

import app.service.holder.ServiceHolder
import app.util.text.TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import ui.toast.ToastUtil

class EventConsumer(@JvmField val eventCode: Int) : Consumer<String> {

    override fun accept(value: String) {
        val initialMode = QrCodeDialogFragment.NONE
        val map: HashMap<String, String> = HashMap()
        map[TextDecoder.decode(byteArrayOf(), 240)] = value

        // The code is stored as its decimal text, so 42 becomes "42".
        map[TextDecoder.decode(byteArrayOf(), 193)] = eventCode.toString()

        map[TextDecoder.decode(byteArrayOf(), 145)] = TextDecoder.decode(byteArrayOf(), 211)

        val eventTracker = ServiceHolder.instance.eventTracker
        eventTracker?.track(eventCode, map)
        // A missing tracker gives null here and shows no toast
        val res = ServiceHolder.instance.eventTracker?.track(eventCode, map)
        if (res == false) {
            ToastUtil.showToast(TextDecoder.decode(byteArrayOf(), 246))
        }
    }

}
