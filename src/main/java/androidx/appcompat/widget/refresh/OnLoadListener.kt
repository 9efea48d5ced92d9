/*
 * Callback that XSwipeRefreshLayout invokes when a downward scroll reaches the end of its list.
 */
package androidx.appcompat.widget.refresh

interface OnLoadListener {
    fun onLoad()
}
