package app.ui.dialog6

import android.content.DialogInterface
import app.lifecycle.util.FlowController
import app.lifecycle.await.showFragmentToast
import app.mmkv.MmkvStore
import app.util.text.codec.strings.StringDecoder

class ExitDialogClickListener(val hostFragment: LoadingFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val currentTimestamp = System.currentTimeMillis()
        val fragment = hostFragment
        val flowController = fragment.activity as? FlowController
        if (flowController != null) {
            flowController.finish()
            flowController.overridePendingTransition(0, 0)
        }
        showFragmentToast(fragment, StringDecoder.decodeWithSalt(byteArrayOf(), 146))
        MmkvStore.getInstance().lastSyncTime = currentTimestamp
    }

}
