/*
 * Toggles the detail screen between a loading indicator and its call-to-action button based on
 * each FilterOption value the LiveData emits, reaching both views through the owning fragment's
 * binding.
 */
package app.feed.state

import android.view.View
import androidx.lifecycle.Observer
import app.ui.panel.state.FilterOption

class LoadStateObserver(private val owner: app.feed.state.ShareFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val option = o as FilterOption

        // Only LOADING and READY change visibility; any other option leaves both views as they
        // were.
        when (option) {
            FilterOption.LOADING -> {
                // Show loading state
                (owner.binding as app.databinding.content.DetailBinding).loadingView.visibility = View.VISIBLE
                (owner.binding as app.databinding.content.DetailBinding).ctaButton.view.visibility = View.GONE
            }
            FilterOption.READY -> {
                // Show success state
                (owner.binding as app.databinding.content.DetailBinding).loadingView.visibility = View.GONE
                (owner.binding as app.databinding.content.DetailBinding).ctaButton.view.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
