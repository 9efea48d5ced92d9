package app.feature.pages.handlers

import app.lifecycle.await.showFragmentToast
import com.xc.tqh.StringDecoder

class PermissionGrantHandler(private val host: PermissionListFragment) : (Boolean) -> Unit {

    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            PermissionListFragment.dispatchRequestPermissions(
                host, arrayOf<String>(), ResultCountConsumer(host)
            )
        } else {
            showFragmentToast(
                host,
                StringDecoder.decode(byteArrayOf(), 162)
            )
        }
    }
}
