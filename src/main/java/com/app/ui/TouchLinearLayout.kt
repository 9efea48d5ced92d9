/*
 * A LinearLayout that logs each touch action it handles through Log2 and consumes down, up, move,
 * cancel and outside events. Because ACTION_DOWN returns true, the layout keeps receiving the rest
 * of each gesture. Any other action goes to the default LinearLayout handling.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.common.text.codec.strings.ByteStrings
import app.log.Log2
import com.text.codec.StringDecoder

class TouchLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attribute: AttributeSet) : super(context, attribute)
    constructor(context: Context?,attribute: AttributeSet,defStyleAttr:Int) : super(context, attribute,defStyleAttr)


    /**
     * Matches the raw action value, so ACTION_POINTER_DOWN, ACTION_POINTER_UP and any action
     * carrying pointer-index bits fall through to super.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            // Returning true makes this layout the target for the later events of the gesture.
            MotionEvent.ACTION_DOWN -> {
                Log2.logFormattedInfo(ByteStrings.decode(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 171))
                true
            }

            MotionEvent.ACTION_UP -> {
                Log2.logFormattedInfo(ByteStrings.decode(byteArrayOf(), 124), ByteStrings.decode(byteArrayOf(), 235))
                true
            }

            MotionEvent.ACTION_MOVE -> {
                // event is non-null here because its action matched, so the !! cannot throw. The
                // message joins x and y with decoded separators.
                Log2.logFormattedInfo(
                    ByteStrings.decode(byteArrayOf(), 89),
                    StringDecoder.decode(byteArrayOf(), 167) + event!!.x + ByteStrings.decode(byteArrayOf(), 149) + event.y
                )
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                Log2.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 250))
                true
            }

            MotionEvent.ACTION_OUTSIDE -> {
                Log2.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 79))
                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    /**
     * Only forwards to the inherited method, so children can still stop this layout and its
     * ancestors from intercepting.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
