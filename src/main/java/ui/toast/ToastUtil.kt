/*
 * Shows a short toast centered on screen, using a TextView inflated from a layout to display the
 * given text; a null text shows nothing.
 */
package ui.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.context.AppContext
import com.android.boykwgwa.zvaykwjoy.R

object ToastUtil {

    private val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    fun showToast(text: CharSequence?) {
        if (text == null) return

        Toast(AppContext.appContext).apply {
            // The cast requires the inflated layout's root to be a TextView, and the null parent
            // means no parent layout params are applied.
            view = (LayoutInflater.from(AppContext.appContext).inflate(R.layout.cny, null) as TextView)
                .also { it.text = text }
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

}
