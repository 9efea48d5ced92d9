/*
 * RecyclerView adapter that inflates one layout for every row and keeps its own item list. It
 * sends clicks on the row, or on registered child views, to a single callback. Subclasses fill
 * each row in convert and may override onCreateViewHolder(view) to choose the holder type. Child
 * ids only take effect for holders created after they are registered.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.listener.ItemClickCallback
import app.ui.binding.holder.BindingViewHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class AdapterData<T>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * A list passed to the constructor is used directly, not copied, so setItems also changes the
     * caller's list.
     */
    val items: MutableList<T> = data ?: ArrayList()

    var itemClickListener: ItemClickCallback? = null

    private val clickableChildIds = LinkedHashSet<Int>()

    /**
     * Set only when the adapter is attached to a RecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    abstract fun convert(holder: BaseViewHolder, item: T)

    open fun onCreateViewHolder(view: View): BaseViewHolder = BindingViewHolder<ViewDataBinding>(view)

    fun setItems(list: Collection<T>?) {
        // Skips the clear when given this same list, because clearing first would empty the source
        // before addAll reads it. A null list leaves the adapter empty.
        if (list !== items) {
            items.clear()
            if (list != null) items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ItemClickCallback?) {
        itemClickListener = listener
    }

    fun addClickableChild(vararg ids: Int) {
        ids.forEach { clickableChildIds.add(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = onCreateViewHolder(view)
        val click = View.OnClickListener { v ->
            val position = holder.bindingAdapterPosition
            // The position is read when the click happens, not at bind time, so it stays correct
            // after moves. Clicks on a holder that has no position, NO_POSITION, are dropped.
            if (position != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(this, v, position)
        }
        view.setOnClickListener(click)
        // An id that this layout lacks is ignored through the null-safe call.
        clickableChildIds.forEach { id -> view.findViewById<View>(id)?.setOnClickListener(click) }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, items[position])
    }

    override fun getItemCount(): Int = items.size
}
