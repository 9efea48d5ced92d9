/*
 * A NestedScrollView with two resting positions: offset 0 (fragment state) and offset equal to the
 * measured height of the top content view (panel state). onMeasure supplies that height,
 * onScrollChanged snaps to the panel once the scroll nears it, and toggleState and scrollToTop
 * move between the two positions and report each change to the listener. Touch interception, own
 * touch handling and nested-scroll acceptance all pass through checkScrollState, which falls back
 * to fragment whenever the last recorded offset sits more than threshold above the panel position.
 */
package com.elvelix.stats

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.log.Log2
import app.shared.text.codec.impl.TextDecoder
import app.shared.util.codec.TextAppender
import app.ui.panel.state.FilterOption
import app.ui.panel.state.ItemEventListener
import com.xc.tqh.StringDecoder

class TwoStageScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    companion object {
        var TAG = javaClass.name
    }

    /**
     * Scroll offset of the panel position, taken from the first child of the single container
     * child in onMeasure.
     */
    private var contentHeight = 0
    /**
     * Snap distance in pixels: with contentHeight 800, reaching offset 600 or more while in
     * fragment state snaps to 800.
     */
    private val threshold = 200f
    private var state = FilterOption.fragment
    // Toggling and snapping to the panel only run once this is set
    private var ready = false
    private var scrollListener: ItemEventListener? = null
    /**
     * Last top offset seen by onScrollChanged; checkScrollState reads this instead of scrollY.
     */
    private var currentScrollY = 0


    fun scrollToTop() {
        fling(0)
        fullScroll(View.FOCUS_UP)
        smoothScrollTo(0, 0)
        state = FilterOption.fragment
        scrollListener?.onStateChanged(FilterOption.fragment)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun toggleState() {
        if (!ready) {
            Log2.logFormattedInfo(TAG, StringDecoder.decode(byteArrayOf(), 0))
            return
        }
        // In panel state, go back to the top; otherwise scroll to the panel and mark it.
        if (state == FilterOption.panel) {
            scrollToTop()
        } else {
            smoothScrollTo(0, contentHeight)
            state = FilterOption.panel
            scrollListener?.onStateChanged(FilterOption.panel)
        }

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Log2.logFormattedInfo(
            TAG,
            TextDecoder.decode(byteArrayOf(), 201) + ev?.y +
                TextDecoder.decode(byteArrayOf(), 7) + contentHeight +
                StringDecoder.decode(byteArrayOf(), 46) + scrollY,
        )
        // Part of the top content still on screen: contentHeight 800 and scrollY 300 give 500, so
        // touches above y 500 land on it.
        val residualSliding = contentHeight - scrollY
        val y = ev!!.y
        if (residualSliding > 0) {
            if (y < residualSliding) {
                // Over that visible part, the gesture is intercepted outright in panel state, and
                // left to the default logic in fragment state.
                return if (checkScrollState()) {
                    super.onInterceptTouchEvent(ev)
                } else {
                    true
                }

            }
        }
        return state == FilterOption.fragment // fragment处于滚动状态（任意百分比）
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Requires the single child to be a ViewGroup with at least one child, or this cast or
        // lookup fails.
        val container = getChildAt(0) as ViewGroup
        contentHeight = container.getChildAt(0).measuredHeight
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 61))
            .append(state)
            .append(StringDecoder.decode(byteArrayOf(), 140))
            .append(target)
        TextAppender.appendInt(byteArrayOf(), 169, builder, dyConsumed)
        TextAppender.appendValue(byteArrayOf(), 140, builder, dyUnconsumed)
        val msg = builder
            .append(StringDecoder.decode(byteArrayOf(), 241))
            .append(type)
            .toString()
        Log2.logFormattedInfo(TAG, msg)
        if (state == FilterOption.fragment) {
            consumed[1] = dyUnconsumed // 消耗超发（滚动）距离，不使NestedScrollView向下滚动
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        TextAppender.appendValue(byteArrayOf(), 125, builder, l)
        Log2.logFormattedInfo(TAG, TextAppender.appendAndBuild(byteArrayOf(), 200, builder, t))
        scrollListener?.onSizeChanged(l, t)
        currentScrollY = t
        // Example: contentHeight 800, t 650 is not below 600, so the view snaps to 800 and
        // switches to panel.
        if (state == FilterOption.fragment && ready) {
            if (t < contentHeight - threshold) {
                return
            }
            smoothScrollTo(0, contentHeight)
            state = FilterOption.panel
            scrollListener?.onStateChanged(FilterOption.panel)
        }

    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Only the exact horizontal flag is rejected; a combined axes value passes.
        if (axes == ViewCompat.SCROLL_AXIS_HORIZONTAL) { // 水平滚动返回 false
            return false
        }

        if (!checkScrollState()) { // 非fragment状态，不响应嵌套滚动
            return false
        }
        // The super result is only logged; any vertical nested scroll that passes checkScrollState
        // is accepted.
        Log2.logFormattedInfo(TAG, StringDecoder.decode(byteArrayOf(), 110) + super.onStartNestedScroll(child, target, axes))
        return true
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // In panel state the event is reported unhandled and the default scrolling is skipped.
        return checkScrollState() && super.onTouchEvent(ev)
    }

    fun checkScrollState(): Boolean {
        // With contentHeight 800, an offset of 500 resets the state to fragment, while 650 keeps
        // whatever state was set.
        if (currentScrollY < contentHeight - threshold) {
            state = FilterOption.fragment
        }
        return state == FilterOption.fragment

    }

    /**
     * The listener receives state changes and, through onSizeChanged, every new scroll offset.
     */
    fun setOnScrollEventListener(listener: ItemEventListener) {
        scrollListener = listener
    }

}
