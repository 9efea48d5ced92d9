package com.core.ui.feature.days.event.view.action.click.listener

import android.view.View
import com.app.gallery.TaldeViaView

/** A tap on the row hands type 0 to the view's click handler. */
class RootClickListener(private val view: TaldeViaView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.clickHandler(0)
    }
}
