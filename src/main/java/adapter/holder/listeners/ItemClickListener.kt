/*
 * Click handler for ItemAdapter3 rows that shows a toast with a decoded message while the holder
 * is still bound to a position.
 */
package adapter.holder.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.await.showToast
import com.xc.tqh.StringDecoder

class ItemClickListener(val holder: ItemAdapter3.ItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            // The toast text does not depend on which row was clicked.
            holder.itemView.context?.let { showToast(it, StringDecoder.decode(byteArrayOf(),45)) }
        }
    }
}
