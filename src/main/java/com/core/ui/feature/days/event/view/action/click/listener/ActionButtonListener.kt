package com.core.ui.feature.days.event.view.action.click.listener

import android.view.View
import com.app.gallery.TaldeViaView
import com.core.ui.binding.DaysEventBinding

/** The action button hands type 1 to the view's click handler once a name has been typed. */
class ActionButtonListener(
    private val binding: DaysEventBinding,
    private val view: TaldeViaView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (binding.dayText.text.isNotEmpty()) {
            view.clickHandler(1)
        }
    }
}
