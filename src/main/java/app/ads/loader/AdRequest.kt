package app.ads.loader

import androidx.lifecycle.MutableLiveData
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.logging.TextSink
import app.session.store.ViewHost
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.ActionType as ValueKind
import com.xc.tqh.StringDecoder

class AdRequest(
    private val actionDialog: ActionDialogFragment2,
    private val pageName: String
) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        val tagged = value as TaggedValue<*>
        val sb = StringBuilder()
        sb.append(ActionDialogFragment2.LABEL)
        sb.append(tagged)
        sb.append(StringDecoder.decode(byteArrayOf(), 58))
        val sink: TextSink = actionDialog.textSink
        sink.write(sb.toString())
        if (!ViewHost.shared().hasPages(pageName)) return
        val result = when (tagged.kind) {
            ValueKind.SUCCESS -> Result2(0, StringDecoder.decode(byteArrayOf(), 175), true)
            else -> Result2(0, StringDecoder.decode(byteArrayOf(), 175), false)
        }
        val data: MutableLiveData<Result2<Boolean>> = actionDialog.resultLiveData
        data.value = result
    }
}
