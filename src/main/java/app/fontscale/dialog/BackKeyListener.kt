package app.fontscale.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/** Swallows the back key so the video dialog can only be left through its own buttons. */
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
