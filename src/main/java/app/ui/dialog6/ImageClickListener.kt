/*
 * Handles an image click by disabling the image, asking the controller to show at that view, then
 * branching on the controller's long-press flag to choose between dismissing and logging or only
 * logging. Both log messages are rebuilt at runtime by decodeBytes.
 */
package app.ui.dialog6

import android.view.View
import android.widget.ImageView
import app.dialog.event.ItemDialogBuilder
import app.log.Log2 as Logger
import com.xc.tqh.StringDecoder

/**
 * Holds the controller and the image view it is shown at, both fixed at construction.
 */
class ImageClickListener(
    @JvmField val controller: ItemDialogBuilder,
    @JvmField val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        imageView.isEnabled = false
        controller.showAt(imageView, 2, 0)
        val longPress = controller.isLongPress()

        // The dialog is dismissed only when the flag is false; each branch logs a different
        // message.
        if (!longPress) {
            controller.dismiss()
            Logger.logFormattedInfo(
                StringDecoder.decode(byteArrayOf(), 111),
                decodeBytes(
                    byteArrayOf(
                        -49, -82, -36, -72, -21, -120, -6, -97, -6, -108,
                        -76, -25, -126, -10, -126, -21, -123, -30, -111, -63,
                        -82, -34, -2, -115, -27, -118, -3
                    ),
                    172
                )
            )
        } else {
            Logger.logFormattedInfo(
                StringDecoder.decode(byteArrayOf(), 95),
                decodeBytes(
                    byteArrayOf(
                        59, 90, 40, 76, 31, 124, 14, 107, 14, 96,
                        64, 19, 118, 2, 118, 31, 113, 22, 101, 53,
                        90, 42, 10, 110, 7, 116, 25, 112, 3, 112
                    ),
                    88
                )
            )
        }
    }

    /**
     * 从末尾向前逐字节与前一字节异或，最后首字节与 key 异或，按 UTF-8 还原字符串
     */
    private fun decodeBytes(bytes: ByteArray, key: Int): String {
        // Runs from the end downward so each byte is XORed with its predecessor's still-encoded
        // value; for [1, 3] with key 5, index 1 becomes 2, then index 0 becomes 4. The passed
        // array is overwritten in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
