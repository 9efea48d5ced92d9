package app.feed.loader

import app.feed.model.ResultConsumer
import com.daldavel.stats.FragmentHostActivity

/**
 * ResultConsumer that passes a selected item's text to the fragment's ViewModel.
 * @param host The Fragment hosting the ViewModel.
 */
class ItemOpenConsumer(val host: SearchFragment) : ResultConsumer<TextItem> {

    public override fun accept(item: TextItem) {
        val act = host.activity
        if (act is FragmentHostActivity) {
            // Calls the ViewModel's handle method with the item's text.
            host.getViewModel().handle(item.text, act)
        }
    }
}
