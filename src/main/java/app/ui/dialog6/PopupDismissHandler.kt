package app.ui.dialog6

import android.widget.ImageView
import android.widget.PopupWindow

import app.common.text.codec.strings.TextDecoder

import app.log.Log2

import kotlin.text.Charsets

class PopupDismissHandler(@JvmField val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        imageView.postDelayed(ViewEnabler(imageView), 200)
        val tag = TextDecoder.decode(byteArrayOf(), 18)
        val bytes = byteArrayOf(43, 74, 56, 92, 15, 108, 30, 123, 30, 112, 80, 63, 81, 21, 124, 15, 98, 11, 120, 11, 49, 17, 124, 47, 74, 62, 74, 35, 77, 42, 89, 9, 102, 22)
        // Each byte is xored with its predecessor from the end down, then the first byte with a fixed key
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (72 xor bytes[0].toInt()).toByte()
        Log2.log(tag, String(bytes, Charsets.UTF_8))
    }
}
