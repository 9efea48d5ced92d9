/*
 * Multi-type adapter whose list lives in an AsyncListDiffer: lists assigned or submitted are
 * diffed with the given callback, and the changes are posted to this adapter; the item count and
 * items are both read from the differ's current list.
 */
package app.ui.adapter3

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.Types as ClickEvent
import com.drakeet.multitype.MutableTypes as DefaultClickEvent
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter

class DiffListAdapter(
    clickId: Int = 0,
    clickEvent: ClickEvent = DefaultClickEvent(clickId),
    callback: DiffUtil.ItemCallback<Any> = ActionHandler()
) : ItemAdapter(emptyList(), clickId, clickEvent) {

    private val listChangeListener: AsyncListDiffer.ListListener<Any> = ListChangeListener(this)
    var differ: AsyncListDiffer<Any>? = null

    /**
     * The differ must exist before submitList runs; here the items getter still returns the
     * differ's empty list, so the first submission is empty.
     */
    init {
        differ = AsyncListDiffer(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(callback).build()
        )
        differ!!.addListListener(listChangeListener)
        submitList(items)
    }

    override fun getItemCount(): Int = differ!!.currentList.size

    /**
     * Reads reflect the differ's current list, which changes when a diff is applied, not at the
     * moment of assignment.
     */
    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) {
            differ!!.submitList(value)
        }

    fun submitList(items: List<Any>?) {
        differ!!.submitList(items)
    }


}
