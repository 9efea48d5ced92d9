/*
 * As a Runnable, focuses the search editor's text field and opens the soft keyboard on it through
 * the application's input method service.
 */
package app.ui.refresh.list

import android.os.Handler
import android.view.inputmethod.InputMethodManager
import app.core.util.AdRequest
import app.core.util.AppHolder
import app.text.codec.ByteStrings
import com.calrinia.search.SearchActivity as SearchEditorActivity

class ShowKeyboardRunnable(activity: SearchEditorActivity) : Runnable {
    val mActivity: SearchEditorActivity

    init {
        mActivity = activity
    }

    override fun run() {
        val activity = mActivity
        val editText = activity.binding.areaText
        // Looked up on the application context; if the result is not an InputMethodManager, the
        // cast below throws ClassCastException.
        val imm = AppHolder.requireApplication().getSystemService(ByteStrings.decode(byteArrayOf(), 2))
        val inputMethodManager = imm as InputMethodManager
        // The field is made focusable and focused before the keyboard calls, since the input
        // method manager works on the focused view.
        editText.setFocusable(true)
        editText.setFocusableInTouchMode(true)
        editText.requestFocus()
        // Handler() binds to the current thread's looper, so run must be called on a thread that
        // has one.
        inputMethodManager.showSoftInput(editText, 0, AdRequest(Handler()))
        inputMethodManager.toggleSoftInput(2,  InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
