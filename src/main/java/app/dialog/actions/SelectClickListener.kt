package app.dialog.actions

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View

import com.xc.tqh.StringDecoder

import app.cache.refresh.FeedStore
import app.lifecycle.await.showFragmentToast

class SelectClickListener(private val fragment: ActionDialogFragment2): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.response?.also {
            FeedStore.addItem(it)
            FeedStore.postResult(it)
            showFragmentToast(fragment, StringDecoder.decode(byteArrayOf(), 82) + it.streetNumber)
        }
        fragment.setResult(BUTTON_POSITIVE)
        fragment.dismissAllowingStateLoss()
    }
}
