package app.feature.pages.handlers

import android.app.Activity
import android.view.View

class FinishOnClickListener(private val host: PermissionListFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = host.activity as? Activity
        activity?.finish()
    }
}
