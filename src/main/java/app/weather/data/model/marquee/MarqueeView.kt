package app.weather.data.model.marquee

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.TextView
import app.weather.data.model.marquee.item.MarqueeItem

/** One line of text that scrolls its items across the view from right to left, one after another. */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    val items: MutableList<MarqueeItem> = mutableListOf()

    var scrollHandler: Handler? = Handler(Looper.getMainLooper())

    var hideWhenStopped: Boolean = false

    var initialized: Boolean = false

    var firstLayout: Boolean = false

    var startX: Int = 0

    var viewWidth: Int = 0

    var currentIndex: Int = 0

    private val step = object : Runnable {
        override fun run() {
            val textWidth = paint.measureText(text.toString()).toInt()
            if (scrollX < textWidth) {
                scrollBy(STEP_PX, 0)
                scrollHandler?.postDelayed(this, FRAME_MS)
            } else if (hideWhenStopped) {
                visibility = GONE
            }
        }
    }

    fun startScroll() {
        if (items.isEmpty()) {
            return
        }
        scrollHandler?.removeCallbacks(step)
        visibility = VISIBLE
        setSingleLine()
        text = items[currentIndex % items.size].text
        scrollTo(startX - viewWidth, 0)
        firstLayout = false
        scrollHandler?.post(step)
    }

    companion object {
        const val STEP_PX = 2
        const val FRAME_MS = 16L
    }
}
