/*
 * Before loading data, checks whether a runtime permission is held. If it is missing, a confirm
 * dialog is shown whose PermissionGrantHandler takes over. Otherwise fetchData is called directly
 * on the fragment.
 */
package app.feature.pages.handlers

import android.content.pm.PackageManager
import android.os.Build
import app.dialog.ui.ConfirmDialogFragment
import app.log.Log2
import app.text.codec.TextDecoder
import com.xc.tqh.StringDecoder

class PermissionRequester(private val f: PermissionListFragment) : Runnable {

    override fun run() {
        // Below API 23, permissions are granted at install time, so data is fetched without any
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log2.logVerbose(TextDecoder.decode(byteArrayOf(), 113))
            // If the fragment is no longer attached, activity is null and nothing happens, not
            // even fetchData.
            f.activity?.run {
                val bool =
                    checkSelfPermission(TextDecoder.decode(byteArrayOf(), 253)) != PackageManager.PERMISSION_GRANTED
                if (bool) {
                    ConfirmDialogFragment(PermissionGrantHandler(f)).show(
                        supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 17)
                    )
                } else f.fetchData()
            }
        } else {
            Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 83))
            f.fetchData()
        }
    }
}
