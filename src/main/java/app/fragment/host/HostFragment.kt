/*
 * Builds a HomeFragment from a Badgeable source, with a LookupTable over the source's model as
 * primary style, HostStyle as secondary, two decoded text values and an empty Bundle; attach marks
 * the view state as not loaded, sets its retry count and gives every bound the status bar height.
 */
package app.fragment.host

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.fragment.FragmentBridge
import app.lifecycle.util.ScreenUtils2
import app.ui.fragment.Badgeable
import app.ui.fragment.ViewState

class HostFragment : FragmentBridge() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun createFragment(source: Badgeable): Fragment {
        val current = source.toModel()
        val lightweightNavigationPage = LookupTable(current)
        val target = HostStyle
        return HomeFragment().apply {

            this.primaryStyle = lightweightNavigationPage
            this.secondaryStyle = target

            // Each byteArrayOf call creates a fresh array, so decode's in-place rewrite never
            // alters data shared between calls.
            this.pageSubtitle = decode(byteArrayOf(-43, -76, -39, -68, -29, -128, -20, -119, -24, -122), 178)
            this.pageTitle = decode(byteArrayOf(16, 113, 28, 121, 38, 75, 45, 87, 36), 119)
            arguments = Bundle()
        }
    }

    override fun attach(state: ViewState) {
        state.isLoaded = false
        state.retryCount = 17
        state.setBounds(
            ScreenUtils2.getStatusBarHeight(),
            ScreenUtils2.getStatusBarHeight(),
            ScreenUtils2.getStatusBarHeight(),
            ScreenUtils2.getStatusBarHeight()
        )
    }

    // 从后往前与前一字节异或，再用 key 异或首字节，按 UTF-8 还原字符串
    private fun decode(bytes: ByteArray, key: Int): String {
        // The loop runs from the end so each byte is XORed with its still-encoded neighbour; for
        // example, [3, 5] with key 1 gives 5 xor 3 = 6, then 3 xor 1 = 2, so [2, 6].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
