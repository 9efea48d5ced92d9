package app.feed.loader

import android.view.View
import com.daldavel.stats.FragmentHostActivity

/**
 * Click listener that asks the fragment's ViewModel to handle an empty text.
 * @param host The Fragment hosting the ViewModel.
 */
class ItemClickHandler(val host: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val act = host.activity
        if (act is FragmentHostActivity) {
            // Calls the ViewModel's handle method with an empty text.
            host.getViewModel().handle("", act)
        }
    }
}
