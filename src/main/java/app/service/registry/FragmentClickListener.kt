package app.service.registry

import android.view.View
import app.cache2.ReportSender
import app.common.text.codec.base.StringCodec
import com.xc.tqh.StringDecoder

/**
 * Listener de clique que envia o evento e notifica o fragment proprietário.
 *
 * @property owner Referência ao fragment proprietário.
 */
class FragmentClickListener(private val owner: GridFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val eventName = ByteArray(17)
        eventName[0] = 9
        eventName[1] = 86
        eventName[2] = 38
        eventName[3] = 73
        eventName[4] = 57
        eventName[5] = 76
        eventName[6] = 60
        eventName[7] = 99
        eventName[8] = 22
        eventName[9] = 101
        eventName[10] = 0
        eventName[11] = 95
        eventName[12] = 60
        eventName[13] = 80
        eventName[14] = 57
        eventName[15] = 90
        eventName[16] = 49
        val first = eventName[0]
        // Desfaz o mascaramento do nome do evento, do fim para o início
        for (index in 16 downTo 1) {
            eventName[index] = (eventName[index].toInt() xor eventName[index - 1].toInt()).toByte()
        }
        eventName[0] = (75 xor first.toInt()).toByte()

        val params = owner.reportContext().baseParams().toMutableMap()
        params.put(
            StringDecoder.decode(byteArrayOf(), 162),
            StringCodec.decode(byteArrayOf(), 232)
        )
        ReportSender.report(String(eventName, Charsets.UTF_8), params)

        owner.visibilityListener?.invoke(owner, true, false)
        owner.visibilityListener = null
    }
}
