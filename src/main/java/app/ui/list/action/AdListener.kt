/*
 * Toggles the list fragment's ad container visibility from tagged ad events, keyed on the event
 * kind's ordinal.
 */
package app.ui.list.action

import android.view.View
import app.feed.model.ResultConsumer
import app.ui.overlay.model.TaggedValue

class AdListener(private val fragment: ItemListFragment) : ResultConsumer<TaggedValue> {
    override fun accept(event: TaggedValue) {
        // Ordinal 3 shows the container, 6 and 7 hide it, and any other kind changes nothing.
        when (event.kind.ordinal) {
            3 -> fragment.mBinding!!.let {
                it.adContainer.visibility = View.VISIBLE
            }

            6 -> fragment.mBinding!!.let {
                it.adContainer.visibility = View.GONE
            }

            7 -> fragment.mBinding!!.let {
                it.adContainer.visibility = View.GONE
            }
        }
    }
}
