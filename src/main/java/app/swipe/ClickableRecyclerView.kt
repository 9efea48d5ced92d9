/*
 * A RecyclerView subclass that declares a callback contract for item clicks.
 */
package app.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ClickableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    interface AdViewModel {
        fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int)
    }
}
