/*
 * Base adapter that keeps a context, a nullable item list and an inflater built once from the
 * initial context.
 */
package app.ui.adapter3

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class ContextRecyclerAdapter(
    var context: Context,
    protected var items: List<*>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returns null for a null list or an out-of-range position, e.g. position 3 in a 3-item list.
     */
    fun getItem(position: Int): Any? =
        if (items == null || position < 0 || position >= items!!.size) null
        else items!![position]

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
