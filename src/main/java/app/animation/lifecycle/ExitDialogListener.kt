package app.animation.lifecycle

import android.content.DialogInterface
import app.config.constants.SharedConstants
import app.lifecycle.await.showFragmentToast
import app.lifecycle.base.BaseActivity
import app.lifecycle.store.ArgumentStore
import app.mmkv.MmkvStore
import app.text.TextDecoder
import com.xc.tqh.StringDecoder

/**
 * Handles the positive button of the exit confirmation dialog.
 */
class ExitDialogListener(@JvmField val host: LoadingFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        (host.activity as? BaseActivity)?.apply {
            overridePendingTransition(0, 0)
            this.finish()
        }

        // Record the exit timestamp.
        MmkvStore.getInstance().lastSyncTime = System.currentTimeMillis()

        // Create the shared argument store on first use.
        if (ArgumentStore.instance == null) {
            ArgumentStore.instance = ArgumentStore()
        }
        ArgumentStore.instance!!.put(
            SharedConstants.ARGUMENT_KEY,
            StringDecoder.decode(byteArrayOf(), 226)
        )

        // Provide user feedback.
        showFragmentToast(host, TextDecoder.decode(byteArrayOf(), 202))
    }
}
