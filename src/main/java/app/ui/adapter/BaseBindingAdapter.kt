/*
 * Base binder for a multitype list: it inflates layoutId, asks the subclass for a DataViewHolder,
 * attaches an ItemClickHandler to the row when a listener is present, and binds each item by
 * passing it to the holder's bindData.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.log.Log2
import com.drakeet.multitype.ItemViewBinder
import app.ui.base.common.recycler.OnItemClickListener
import app.ui.recycler.DataViewHolder
import app.util.text.codec.impl.StringDecoder

abstract class BaseBindingAdapter<T, VH : DataViewHolder<T>> : ItemViewBinder<T, RecyclerView.ViewHolder> {
    @LayoutRes
    val layoutId: Int
    var mOnItemClickListener: OnItemClickListener? = null
    val childClickViewIds: LinkedHashSet<Int>

    constructor(@LayoutRes layoutId: Int) {

        this.layoutId = layoutId
        childClickViewIds = LinkedHashSet()
    }



    abstract fun onCreateHolder(view: View): VH
    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        Log2.logFormattedPair(StringDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 113))


        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = inflater.inflate(layoutId, viewGroup, false)
        val vh = onCreateHolder(view)
        // The listener is read only when a holder is created, so setOnItemClickListener must be
        // called first; holders created earlier get no click handler.
        if (mOnItemClickListener != null) vh.itemView.setOnClickListener(ItemClickHandler(mOnItemClickListener!!, this,vh))
        return vh
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, data: T) {
        // Holders here come from onCreateHolder as DataViewHolder<T>, so the cast holds for them.
        @Suppress("UNCHECKED_CAST")
        (viewHolder as DataViewHolder<Any?>).bindData(data)
    }





    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

}
