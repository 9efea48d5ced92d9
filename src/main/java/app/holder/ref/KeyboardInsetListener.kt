/*
 * Keeps the input container's bottom margin equal to the height covered below the window's visible
 * frame, recalculated on each global layout pass.
 */
package app.holder.ref

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

class KeyboardInsetListener(
    private val window: Window,
    private val fragment: SearchInputFragment,

    ) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = window.decorView.rootView.height
        // Height hidden below the visible frame, i.e. the soft keyboard
        val keyboardHeight = screenHeight - rect.bottom
        // A root 2000 tall with a visible bottom of 1200 gives a margin of 800; once nothing
        // covers the window, it drops back to 0.
        fragment.binding.inputContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = keyboardHeight
        }

    }
}
