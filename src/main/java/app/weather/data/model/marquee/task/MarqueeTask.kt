package app.weather.data.model.marquee.task

import app.weather.data.model.marquee.MarqueeView

/** Moves the marquee on to its next item, [rounds] more times, 3 s apart. */
class MarqueeTask(val marquee: MarqueeView, val rounds: Int) : Runnable {
    override fun run() {
        if (rounds <= 0 || marquee.items.size < 2) {
            return
        }
        marquee.currentIndex = (marquee.currentIndex + 1) % marquee.items.size
        marquee.startScroll()
        marquee.postDelayed(MarqueeTask(marquee, rounds - 1), 3000)
    }
}
