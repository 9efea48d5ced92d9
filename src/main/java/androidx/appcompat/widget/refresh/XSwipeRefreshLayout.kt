/*
 * Adds load-more to SwipeRefreshLayout. After layout it finds the first RecyclerView in its
 * subtree, watches that list's scrolling, and calls the listener once the list has been scrolled
 * down to the bottom. A load-state gate stops repeat calls until the caller sets NORMAL again.
 */
package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * LOADING and NO_MORE both block loadMore, and only setLoadState moves the state back to
     * NORMAL.
     */
    enum class LoadState { NORMAL, LOADING, NO_MORE }

    private var onLoadListener: OnLoadListener? = null
    private var loadState = LoadState.NORMAL
    private var watchedList: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returns false
            // once the bottom is reached.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    fun setOnLoadListener(listener: OnLoadListener?) {
        onLoadListener = listener
    }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Searches on each layout until a list is found, then stops, so the scroll listener is
        // added only once.
        if (watchedList == null) {
            watchedList = findList(this)?.also { it.addOnScrollListener(scrollListener) }
        }
    }

    private fun loadMore() {
        // Also skipped while a pull-to-refresh is running, so the two loads do not overlap.
        if (loadState != LoadState.NORMAL || isRefreshing) return
        val listener = onLoadListener ?: return
        // Set before onLoad runs, so a scroll event fired from inside the callback cannot start a
        // second load.
        loadState = LoadState.LOADING
        listener.onLoad()
    }

    /**
     * Depth-first search over children in index order; it returns the view itself when that view
     * is a RecyclerView.
     */
    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
