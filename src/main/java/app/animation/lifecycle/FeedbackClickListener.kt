package app.animation.lifecycle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.lifecycle.util.AppContextHolder
import app.module.holder.ServiceHolder
import com.xc.tqh.StringDecoder

internal class FeedbackClickListener(
    private val host: ActionDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment: Fragment = host
        val context: Context = fragment.requireContext()
        val intent = Intent()
        intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 129))
        // Only a ServiceHolder is able to launch the intent; anything else is skipped
        (AppContextHolder.component.services() as? ServiceHolder)?.launcher()?.launch(context, intent)

        // Obfuscated payload: each byte is chained with its predecessor, the first one with a fixed key
        val payloadBytes = byteArrayOf(
            -102, -11, -123, -38, -72, -51, -71, -51,
            -94, -52, -109, -16, -100, -11, -106, -3
        )
        for (index in 15 downTo 1) {
            payloadBytes[index] = (payloadBytes[index].toInt() xor payloadBytes[index - 1].toInt()).toByte()
        }
        payloadBytes[0] = (234.toByte().toInt() xor payloadBytes[0].toInt()).toByte()
        val payload = String(payloadBytes, Charsets.UTF_8)
        ReportProxy.getInstance().send(payload)

        fragment.requireActivity().finish()
    }
}
