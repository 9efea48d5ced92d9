/*
 * Switches the dialog between two states: while loading, the loading view is shown and the close
 * button is removed; when done, the reverse applies.
 */
package app.speech.ui

import android.view.View
import androidx.lifecycle.Observer
import app.ui.panel.state.FilterOption

class LoadingViewObserver(@JvmField val presenter: ActionDialogFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value, or one that is not a FilterOption, throws on this cast. Any other option
        // leaves both views as they are.
        when (t as FilterOption) {
            FilterOption.LOADING -> {
                presenter.getBinding().loadingView.visibility = View.VISIBLE
                presenter.getBinding().closeButton.container.visibility = View.GONE
            }

            FilterOption.DONE -> {
                presenter.getBinding().loadingView.visibility = View.GONE
                presenter.getBinding().closeButton.container.visibility = View.VISIBLE
            }

            else -> {}
        }
    }
}
