package app.animation.lifecycle

import android.widget.ImageView
import android.widget.PopupWindow
import app.binding.switchmap.ProcessLookup

class DismissListener(@JvmField val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val bytes = byteArrayOf(
            86,
            55,
            67,
            55,
            82,
            32,
            89,
            26,
            114,
            19,
            97,
            6,
            99,
            48,
            83,
            33,
            68,
            33,
            79,
            111,
            0,
            110,
            42,
            67,
            48,
            93,
            52,
            71,
            52,
            14,
            46,
            67,
            16,
            117,
            1,
            117,
            28,
            114,
            21,
            102,
            54,
            89,
            41
        )
        // Each byte is chained with its predecessor; the first one carries a fixed key
        val first = bytes[0]
        // Runs from the last index down so bytes[i - 1] still holds its encoded value when used;
        // ascending order would chain against already-decoded bytes.
        for (i in 42 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Index 0 is decoded only after the loop because index 1 needed its encoded value.
        bytes[0] = (52 xor first.toInt()).toByte()
        ProcessLookup.getMainProcess().write(String(bytes, Charsets.UTF_8))
        // Hands off to ActionHandler 200 ms after the popup closes, on the view's message queue.
        imageView.postDelayed(ImageViewEnabler(imageView), 200)
    }
}
