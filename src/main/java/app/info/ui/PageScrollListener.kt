/*
 * Asks the fragment for its next page when a downward scroll fully reveals the item four positions
 * before the end of the list.
 */
package app.info.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xc.tqh.StringDecoder

class PageScrollListener(private val fragment: PagedItemFragment): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only a negative dy returns early, so a horizontal scroll with dy of zero can also
        // trigger a load.
        if (dy < 0) return
        val layoutManager = recyclerView.layoutManager ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 117))
        // Any layout manager that is not a LinearLayoutManager makes this cast throw.
        val layoutManager1 = layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager1.itemCount
        // The check below uses equality, so with 20 items a load fires only when position 16 is
        // the last fully visible one, and a fling past that position skips it.
        val lastVisiblePosition = layoutManager1.findLastCompletelyVisibleItemPosition()

        // Load the next page once the fourth-from-last item is fully visible
        if (lastVisiblePosition == totalItemCount - 4) {
            fragment.loadItems(true)
        }
    }
}
