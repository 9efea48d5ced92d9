/*
 * Shrinks one line of text until it fits the view's width. The text size the view has when it is
 * built is the upper limit, and a styleable minimum is the lower limit. fitText then picks the
 * largest size in that range whose measured width is narrower than the view width minus its left
 * and right padding. Width changes and text changes both call fitText, so the size is worked out
 * again whenever either one changes. Measuring uses a separate Paint copy, so the trial sizes
 * never change the view's own paint.
 */
package com.app.gallery

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.log.Log2
import app.util.codec.text.cipher.StringDecoder
import com.android.host.app.R
import com.xc.text.Decoder

class AutoSizeTextView : AppCompatTextView {
    @JvmField
    var originalTextSize = 0f
    @JvmField
    var minTextSize = 0f
    @JvmField
    var paint: Paint? = null

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.autoSizeTextViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint = Paint()
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.minFitTextSize),
            defStyleAttr,
            0
        )
        // Index 0 is the only attribute requested. It falls back to 10 when the attribute is
        // unset, and like getDimension's result it is in pixels.
        minTextSize = a.getDimension(0, 10f)
        a.recycle()
        originalTextSize = textSize
        Log2.logFormattedInfo(
            StringDecoder.decode(byteArrayOf(), 94),
            StringDecoder.decode(byteArrayOf(), 245) + originalTextSize + StringDecoder.decode(byteArrayOf(), 224) + minTextSize
        )
    }

    fun fitText(text: String?, textViewWidth: Int) {
        // A width of 0 is normal before the first layout. onSizeChanged calls fitText again once a
        // real width is known.
        if (textViewWidth <= 0 || text == null || text.length == 0) {
            return
        }
        val availableWidth = textViewWidth - paddingLeft - paddingRight
        Log2.logFormattedInfo(
            Decoder.decode(byteArrayOf(), 148), Decoder.decode(byteArrayOf(), 140) + availableWidth
        )
        // Copies typeface and other settings from the view's paint, so measurements match the
        // drawn text.
        paint?.set(getPaint())
        paint?.textSize = originalTextSize
        val textWidth = paint?.measureText(text)!!
        // The text fits at full size, so restore the original size, which undoes any earlier
        // shrink.
        if (textWidth <= availableWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
            return
        }
        var minSize = minTextSize
        var maxSize = originalTextSize
        Log2.logFormattedInfo(
            Decoder.decode(byteArrayOf(), 234),
            Decoder.decode(byteArrayOf(), 66) + maxSize + StringDecoder.decode(byteArrayOf(), 139) + minSize
        )
        // Bisects the text size until the text fits the available width
        while (maxSize - minSize > 0.5f) {
            // Example: original 40 and minimum 10 gives a first try of 25. If that is narrower,
            // minSize becomes 25 and the next try is 32.5. The loop stops once the gap is 0.5 or
            // less.
            val currentSize = (maxSize + minSize) / 2
            paint?.textSize = currentSize
            val currentWidth = paint?.measureText(text)!!
            if (currentWidth < availableWidth) {
                minSize = currentSize
            } else {
                maxSize = currentSize
            }
        }
        Log2.logFormattedInfo(
            Decoder.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 175) + minSize
        )
        // minSize only ever holds the floor or a size that measured narrower than the available
        // width. If even the floor is too wide, the floor is applied.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Changes to height alone do not affect single-line width, so they are skipped.
        if (w != oldw) {
            fitText(text.toString(), w)
        }
    }

    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        fitText(text.toString(), width)
    }

    /**
     * Does not refit the text. The new floor takes effect on the next fitText call.
     */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 239)
        }
    }
}
