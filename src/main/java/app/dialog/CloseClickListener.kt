/*
 * Click listener that only dismisses the given dialog fragment and never invokes its action
 * callback.
 */
package app.dialog

import android.view.View
import app.dialog.StatusPanelFragment as ActionDialogFragment2

class CloseClickListener(private val fragment: ActionDialogFragment2) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 当用户点击关闭按钮时，该方法会被调用，表示关闭当前的 DialogFragment。
        fragment.dismiss()
    }
}
