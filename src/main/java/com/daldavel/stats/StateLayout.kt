/*
 * Extends SwipeRefreshLayout with an empty view and an error view. Each is built from a layout, an
 * image and a text read from styled attributes, and both share one reload click listener.
 * onMeasure and onLayout run the parent pass first and then act only on children that are one of
 * these two views, so other children keep the parent's layout. Each state view is measured against
 * the area inside the padding, placed just below the top padding and shifted to center
 * horizontally. View state saving is turned off, and refresh changes update both views through
 * ViewHelper, except while state is being restored.
 */
package com.daldavel.stats

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lifecycle.base.common.ui.view.ViewHelper
import app.ui.statelayout.reload.ReloadClickListener
import callbacks.ui.state.OnReloadingListener
import com.android.client.app.R
import com.xc.codec.StringDecoder

/**
 * A [SwipeRefreshLayout] that inflates an empty view and an error view from its styled
 * attributes and places them horizontally centered below the top padding.
 */
class StateLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {
  /**
   * Image and text come from emptyImage and emptyText when those attributes are set.
   */
  var emptyView: StateViewHolder
  var errorView: StateViewHolder
  /**
   * A single ReloadClickListener instance, shared by both state views.
   */
  private val clickListener: View.OnClickListener

  var onReloadingListener: OnReloadingListener? = null
  /**
   * True only inside onRestoreInstanceState, so any setRefreshing call in that window skips the
   * ViewHelper updates.
   */
  private var restoringState: Boolean = false

  /**
   * Looks up the text1 and icon children of the view; each stays null when the layout lacks that
   * id.
   */
  class StateViewHolder(val view: View) {
    var textView: TextView? = view.findViewById(android.R.id.text1)
    var imageView: ImageView? = view.findViewById(android.R.id.icon)
  }

  init {
    // The positions in this array are the indices read from ta below: 0 emptyImage, 1 emptyLayout,
    // 2 emptyText, 3 errorImage, 4 errorLayout, 5 errorText. Reordering it breaks every lookup.
    val customAttrs = intArrayOf(
      R.attr.emptyImage,
      R.attr.emptyLayout,
      R.attr.emptyText,
      R.attr.errorImage,
      R.attr.errorLayout,
      R.attr.errorText
    )

    // Values come from attrs first, then from the theme's stateLayoutStyle. The default style
    // resource 0 means none.
    val ta = context.obtainStyledAttributes(
      attrs,
      customAttrs,
      R.attr.stateLayoutStyle,
      DEFAULT_FLAG
    )

    // Both views fall back to R.layout.state_view when no layout attribute is given.
    val emptyViewRes =
      ta.getResourceId(1, R.layout.state_view)
    val errorViewRes =
      ta.getResourceId(4, R.layout.state_view)

    val inflater = LayoutInflater.from(context)

    // Passing this as root gives the view layout params from generateLayoutParams(attrs), i.e.
    // CenteredLayoutParams, without adding it as a child.
    val emptyView = inflater.inflate(emptyViewRes, this, /* attachToRoot */ false)
    this.emptyView = StateViewHolder(emptyView)

    val errorView = inflater.inflate(errorViewRes, this, /* attachToRoot */ false)
    this.errorView = StateViewHolder(errorView)

    clickListener = ReloadClickListener(this)

    this.emptyView.view.setOnClickListener(clickListener)
    this.errorView.view.setOnClickListener(clickListener)

    // 0 means the attribute is unset, so the layout's own image is kept.
    var resId = ta.getResourceId(0, 0)
    if (resId != 0) {
      this.emptyView.imageView?.setImageResource(resId)
    }
    val str = ta.getText(2)
    // A missing or empty text keeps the layout's default text.
    if (!str.isNullOrEmpty()) {
      this.emptyView.textView?.text = str
    }
    resId = ta.getResourceId(3, 0)
    if (resId != 0) {
      this.errorView.imageView?.setImageResource(resId)
    }
    val str1 = ta.getText(5)
    if (!str1.isNullOrEmpty()) {
      this.errorView.textView?.text = str1
    }

    // Must follow all reads, because the TypedArray can't be used after recycle.
    ta.recycle()

    // Turns off saving for this view itself and for saves driven by its parent.
    isSaveEnabled = false
    isSaveFromParentEnabled = false
    ViewHelper.update(this.emptyView.view)
    ViewHelper.update(this.errorView.view)
  }

  override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
    // Only CenteredLayoutParams pass; anything else is converted by generateLayoutParams(p).
    return p != null && p is CenteredLayoutParams
  }

  override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
    return CenteredLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
    return CenteredLayoutParams(context, attrs)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // The parent lays out first, and the state views are then moved, overriding the parent's
    // placement.
    super.onLayout(changed, left, top, right, bottom)
    val width = measuredWidth
    val height = measuredHeight

    val childCount = childCount
    if (childCount > 0) {
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        // Only the two state views are repositioned.
        if (child == emptyView.view || child == errorView.view) {
          val layoutParams =
            child.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 245))
          val lp = layoutParams as CenteredLayoutParams
          val desiredWidth = child.measuredWidth
          val desiredHeight = child.measuredHeight

          // Centering ignores horizontal padding. Width 1080 and child 400 give diff 680 and shift
          // 340, so left is leftMargin + 340. A child at least as wide as the layout gets shift 0.
          val diff = width - desiredWidth
          val shiftRight = if (diff > 0) diff / 2 else DEFAULT_FLAG

          // The top is paddingTop + topMargin. No vertical centering or bottom margin is applied.
          child.layout(
            lp.leftMargin + shiftRight,
            paddingTop + lp.topMargin,
            (lp.leftMargin + shiftRight + desiredWidth),
            paddingTop + lp.topMargin + desiredHeight
          )
        }
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Runs after the parent measure, so measuredWidth and measuredHeight hold this layout's final
    // size.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val childCount = childCount
    if (childCount > 0) {
      // Measure the state views against the size inside the padding.
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child == emptyView.view || child == errorView.view) {
          val lp = child.layoutParams
          // MATCH_PARENT fills the padded area exactly. Any other width, including a fixed size,
          // is capped at that area with AT_MOST.
          val mode = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
            View.MeasureSpec.EXACTLY
          else
            View.MeasureSpec.AT_MOST
          val heightMode = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
            View.MeasureSpec.EXACTLY
          else
            View.MeasureSpec.AT_MOST
          // Example: a 1080x1920 measured size with 16 padding on each side gives limits of 1048
          // wide and 1888 tall.
          child.measure(
            View.MeasureSpec.makeMeasureSpec(
              measuredWidth - paddingLeft - paddingRight,
              mode
            ),
            View.MeasureSpec.makeMeasureSpec(
              measuredHeight - paddingTop - paddingBottom,
              heightMode
            )
          )
        }
      }
    }
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    restoringState = true
    // Captures the refresh state so the parent's restore can't change it.
    val refreshing = isRefreshing

    super.onRestoreInstanceState(state)

    // Runs while restoringState is still true, so the state views are not updated here.
    isRefreshing = refreshing

    restoringState = false
  }

  override fun setRefreshing(refreshing: Boolean) {
    super.setRefreshing(refreshing)

    if (!restoringState) {
      // Every refresh change outside a restore updates both state views.
      ViewHelper.update(emptyView.view)
      ViewHelper.update(errorView.view)
    }
  }

  /**
   * Margin-aware params that every child of this layout is given.
   */
  class CenteredLayoutParams : ViewGroup.MarginLayoutParams {

    constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

    constructor(width: Int, height: Int) : super(width, height)

    constructor(source: ViewGroup.LayoutParams?) : super(source)
  }

  override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
    // CenteredLayoutParams are reused as is. Other params are converted, and a plain
    // ViewGroup.LayoutParams source carries over only its width and height.
    return if (checkLayoutParams(p)) p else CenteredLayoutParams(p)
  }

  companion object {
    /**
     * Serves both as the default style resource (none) and as the zero horizontal shift.
     */
    const val DEFAULT_FLAG = 0
  }
}
