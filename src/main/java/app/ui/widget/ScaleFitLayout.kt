package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.util.text.codec.StringCodec

class ScaleFitLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    public var mode = 0
    public var scale = 1f
    public var contentWidth = 0
    public var contentHeight = 0
    val isFitReady get() = mode == 4 && contentWidth > 0 && contentHeight > 0

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 6)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isFitReady) {
            getChildAt(0)?.let { child ->
                val w = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                scale =
                    (w - paddingStart - paddingEnd).toFloat() / contentWidth

                val h = (contentHeight * scale).toInt() + paddingTop + paddingBottom
                setMeasuredDimension(w, h)
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY)
                )
            }
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isFitReady) {
            getChildAt(0)?.let { child ->
                val w = right - left
                val h = bottom - top
                val referenceW = w - paddingStart - paddingEnd
                val referenceH = h - paddingTop - paddingBottom
                val dw = (contentWidth - referenceW) / 2
                val dh = (contentHeight - referenceH) / 2
                val contentL = paddingStart - dw
                val contentR = w + dw - paddingEnd
                val contentT = paddingTop - dh
                val contentB = h + dh - paddingBottom
                child.scaleX = scale
                child.scaleY = scale
                child.layout(contentL, contentT, contentR, contentB)
            }
        } else
            super.onLayout(changed, left, top, right, bottom)
    }

}
