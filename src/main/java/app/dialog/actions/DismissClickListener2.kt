package app.dialog.actions

import android.view.View

class DismissClickListener2(private val fragment: PromptDialogFragment2): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.dismissAllowingStateLoss()
    }

}
