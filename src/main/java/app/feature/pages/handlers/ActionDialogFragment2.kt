/*
 * Checks, from API 23 on, whether the host activity holds the runtime permission named by a
 * decoded string. If it does not, a ConfirmDialogFragment wrapping an ActionDialogFragment for the
 * same fragment is shown. If it does, or on older APIs, the fragment's showPermissionDialog runs
 * directly.
 */
package app.feature.pages.handlers

import android.content.pm.PackageManager
import android.os.Build
import app.common.text.codec.strings.ByteStrings
import app.log.Log2 as Logger
import app.dialog.ui.ConfirmDialogFragment
import com.xc.tqh.StringDecoder

class ActionDialogFragment2(val fragment: SearchFragment) : Runnable {
    override fun run() {
        val fragment = fragment

        // checkSelfPermission exists only from API 23, so older devices go straight to
        // showPermissionDialog.
        if (Build.VERSION.SDK_INT >= 23) {
            Logger.logVerbose(ByteStrings.decode(byteArrayOf(), 182))
            // If activity is null, the test is null != PERMISSION_GRANTED, which is true, so this
            // branch runs. It then shows nothing, because the fragment manager is also reached
            // through activity?.
            if (fragment.activity?.checkSelfPermission(
                    StringDecoder.decode(
                        byteArrayOf(),
                        166
                    )
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                fragment.activity?.supportFragmentManager?.let {
                    ConfirmDialogFragment(
                        ActionDialogFragment(
                            fragment
                        )
                    ).show(
                        it, ByteStrings.decode(
                            byteArrayOf(),
                            119
                        )
                    )
                }
            } else {
                fragment.showPermissionDialog()
            }
        } else {
            Logger.logVerbose(ByteStrings.decode(byteArrayOf(), 245))
            fragment.showPermissionDialog()
        }
    }
}
