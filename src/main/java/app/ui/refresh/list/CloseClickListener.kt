package app.ui.refresh.list

import android.view.View

class CloseClickListener (private val fragment: ListFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.finish()
    }
}
