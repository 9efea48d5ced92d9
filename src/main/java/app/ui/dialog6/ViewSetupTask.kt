/*
 * Runnable that, while the fragment is still attached, configures a non-cancelable,
 * auto-dismissing item dialog builder for the image view and sets a click listener on the view
 * that holds that builder.
 */
package app.ui.dialog6

import android.widget.ImageView
import app.dialog.event.ItemDialogBuilder
import com.android.boykwgwa.zvaykwjoy.R

class ViewSetupTask(
    val view: ImageView,
    val fragment: LoadingFragment
) : Runnable {

    override fun run() {
        // Skip setup once the fragment is no longer attached
        if (fragment.context == null) return
        val builder = ItemDialogBuilder()
        builder.context = fragment.requireContext()
        builder.itemClickListener = ViewClickBinder(fragment)
        builder.dismissHandler = PopupDismissHandler(view)
        builder.dismissListener = null
        builder.cancelable = false
        builder.autoDismiss = true
        // The listener gets this builder instance before layoutId is set and build is called, so
        // it holds the fully configured builder.
        view.setOnClickListener(ImageClickListener(builder, view))
        builder.layoutId = R.layout.kw_
        builder.build()
        LoadingFragment.Companion
    }
}
