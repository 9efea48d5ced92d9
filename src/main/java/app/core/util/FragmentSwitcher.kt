/*
 * Puts a fragment into a container. It logs the request twice, then either reveals an
 * already-added fragment or replaces the container's contents with it, and commits without a state
 * check.
 */
package app.core.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.format.builder.ValueUtils
import app.common.text.codec.bytes.ByteStrings
import app.logging.LogUtil as AppLogger2
import app.logging.log
import com.xc.tqh.StringDecoder

object FragmentSwitcher {

    fun showFragment(
        manager: FragmentManager,
        view: Fragment,
        holderId: Int,
        tag: String
    ) {
        AppLogger2.log(
            StringDecoder.decode(byteArrayOf(), 110),
            ValueUtils.appendDecoded(
                byteArrayOf(), 244,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 117)).append(view),
                holderId
            )
        )
        AppLogger2.log(
            ByteStrings.decode(byteArrayOf(), 58),
            ValueUtils.appendDecoded(
                byteArrayOf(), 79,
                StringBuilder().append(ByteStrings.decode(byteArrayOf(), 24)).append(view),
                holderId
            )
        )

        val tran = manager.beginTransaction()

        // An added fragment is only shown, never re-added, so its existing state survives.
        if (view.isAdded) {
            tran.show(view)
        } else {
            // An empty tag leaves the fragment untagged, so findFragmentByTag cannot locate it.
            if (tag.isEmpty()) {
                tran.replace(holderId, view)
            } else {
                tran.replace(holderId, view, tag)
            }
        }

        // Commits even after onSaveInstanceState without throwing, though the change may be lost
        // on restore.
        tran.commitAllowingStateLoss()
    }
}
