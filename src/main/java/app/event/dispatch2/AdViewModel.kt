/*
 * Builds a fragment for a host request: the request becomes a model, a report carrying the model's
 * map is sent, then the fragment is created from a decoded name and a RegistryKey around that
 * model. attach gives the view state equal padding and marks it not loaded.
 */
package app.event.dispatch2

import androidx.fragment.app.Fragment
import app.binding.fragment.FragmentBridge
import app.cache2.ReportSender
import app.lifecycle2.HostRequest
import app.ui.fragment.ViewState
import app.lifecycle.util.ScreenUtils2
import kotlin.text.Charsets

class AdViewModel : FragmentBridge() {
    override fun createFragment(provider: HostRequest): Fragment {
        // The same model feeds the report and the key, and the report goes out before the fragment
        // exists.
        val index = provider.toModel()
        ReportSender.report(
            decode(
                byteArrayOf(54, 105, 25, 118, 6, 115, 3, 92, 49, 94, 48, 85, 44, 115, 31, 112, 20, 125, 19, 116),
                116,
            ),
            index.toMap(),
        )
        return AdapterFactory.newInstance(
            decode(byteArrayOf(16, 113, 28, 121, 38, 75, 45, 87, 36), 119),
            RegistryKey(index),
        )
    }

    override fun attach(state: ViewState) {
        // All four bounds get the status bar height.
        state.setBounds(ScreenUtils2.getStatusBarHeight(), ScreenUtils2.getStatusBarHeight(), ScreenUtils2.getStatusBarHeight(), ScreenUtils2.getStatusBarHeight())
        state.isLoaded = false
    }

    // Undoes the chained XOR of the stored bytes, from the last byte down, then applies the key to the first byte
    private fun decode(bytes: ByteArray, key: Int): String {
        // Walking down from the end means each byte is combined with its still-encoded
        // predecessor.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        // The argument array itself is overwritten, so each call site passes a fresh literal.
        return String(bytes, Charsets.UTF_8)
    }
}
