/*
 * Lets list rows be swiped left, right or up, moving, tilting and shrinking the row while it is
 * dragged and restoring it once the swipe finishes. onSwipeComplete fires before onSwipedPosition,
 * which gets the row's adapter position; onMove returns false, so rows never reorder.
 */
package app.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeCallback(
        val onSwipedPosition: (position: Int) -> Unit,
        val onSwipeComplete: () -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The drag state gets no directions; UP is set only for the idle state.
        val dragFlags = makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.UP)
        val swipeFlags = makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP)
        return dragFlags or swipeFlags
    }

    /**
     * Returning 0 stops the list auto-scrolling when a row is dragged past its edge.
     */
    override fun interpolateOutOfBoundsScroll(recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long): Int {
        return 0
    }
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1.0f
        viewHolder.itemView.scaleY = 1.0f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
        onSwipeComplete()
        onSwipedPosition(viewHolder.adapterPosition)
    }

    /**
     * A row must travel 20% of its size to count as swiped.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.20f

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val absoluteDY = Math.abs(dY)

        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY

        // Tilts with vertical distance only, e.g. dY of 240 gives 10 degrees.
        viewHolder.itemView.rotation = absoluteDY / 24

        // Shrinks as the row moves vertically, e.g. 200 px gives 0.8; from 500 px on the scale
        // keeps the last value set.
        if (absoluteDY < 500) {
            viewHolder.itemView.scaleX = (1000 - absoluteDY) / 1000f
            viewHolder.itemView.scaleY = (1000 - absoluteDY) / 1000f
        }
    }

}
