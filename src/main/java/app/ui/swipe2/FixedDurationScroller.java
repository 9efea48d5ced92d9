/*
 * Scroller that makes every startScroll take the same time and move at constant speed. The
 * constructor installs a LinearInterpolator and sets scrollDuration to 400 milliseconds. Both
 * startScroll overloads pass that field to Scroller's five-argument startScroll, so the duration a
 * caller asks for has no effect. To change the timing, write scrollDuration before a scroll
 * begins; a scroll that is already running keeps the duration it started with.
 */
package app.ui.swipe2;

import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    /**
     * Milliseconds, read each time startScroll is called. It is public and not final, so any
     * holder can retune it: 800 doubles the default and halves the speed over the same distance.
     */
    public int scrollDuration;

    // Control flow is driven by the hash of a state string; each case sets the next state.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Initial state of the loop; the call to super.startScroll sits in one of the states this
        // loop can visit before it returns.
        String str = "\u06e0\u06ec\u06d6\u06d8\u06d7\u06d6\u06e5\u06d8\u06e4\u06e4\u06dc\u06d8\u06df\u06e8\u06e5\u06d8\u06e0\u06d9\u06e7\u06e7\u06df\u06e0\u06d7\u06d6\u06e1\u06d8\u06d8\u06ec\u06e5\u06e0\u06e4\u06e1\u06d8\u06ec\u06d7\u06e8\u06d8\u06db\u06e4\u06e5\u06e5\u06d8";
        while (true) {
            // Each overload mixes the hash with its own XOR constants, so the same state string
            // would select different cases in the two methods.
            switch (str.hashCode() ^ 0x39d ^ 0xa9 ^ 0x3ba ^ 0xdde8384d) {
                case -1922045906:
                    return;
                case -1588990468:
                    str = "\u06ec\u06d7\u06e4\u06db\u06e4\u06d7\u06e1\u06d6\u06d6\u06d8\u06d6\u06d8\u06e6\u06df\u06e8\u06e5\u06eb\u06e0\u06e1\u06e0\u06e8\u06d8\u06e2\u06d8\u06e8\u06e1\u06d9\u06dc\u06e2\u06e6\u06e5\u06e4\u06e4\u06eb\u06df\u06df\u06e2\u06d9\u06e0\u06e5\u06d9\u06e6\u06d7\u06ec\u06eb\u06e1\u06e1\u06e4\u06e5\u06e4\u06dc\u06e6\u06e2\u06e8\u06e0";
                    continue;
                case -856532171:
                    str = "\u06da\u06e4\u06db\u06e6\u06d7\u06e7\u06e4\u06e4\u06ec\u06dc\u06eb\u06e0\u06e0\u06e7\u06e0\u06e6\u06e5\u06e5\u06e2\u06e6\u06e2\u06ec\u06d6\u06e2\u06eb\u06df\u06ec\u06e6\u06d9\u06d8\u06da\u06dc\u06e5\u06e1\u06e8\u06e6";
                    continue;
                case -734413592:
                    str = "\u06e7\u06e1\u06e2\u06e1\u06d7\u06e0\u06dc\u06e8\u06e8\u06df\u06dc\u06e2\u06d7\u06e1\u06dc\u06d6\u06d8\u06ec\u06e4\u06ec\u06e2\u06d6\u06db\u06e5\u06e2\u06e8\u06d8\u06e4\u06da\u06ec\u06da\u06d8\u06e1\u06d8\u06dc\u06d7\u06e1\u06dc\u06e7\u06d8\u06da\u06d6\u06e6\u06d8\u06ec\u06e6\u06e7\u06d8\u06e0\u06e7\u06e8";
                    continue;
                case -345980450:
                    str = "\u06db\u06e5\u06e7\u06d7\u06dc\u06d7\u06e1\u06e8\u06d8\u06e4\u06e2\u06e4\u06e6\u06e0\u06eb\u06e1\u06d8\u06e1\u06e2\u06e7\u06d8\u06d6\u06eb\u06e1\u06d8\u06e2\u06e4\u06e5\u06d8\u06dc\u06da\u06da";
                    continue;
                case 1571679993:
                    // Calling through super goes straight to Scroller's five-argument method
                    // rather than the override below, so that override's loop does not run a
                    // second time. This overload would otherwise use Scroller's 250 ms default;
                    // here scrollDuration takes its place.
                    super.startScroll(startX, startY, dx, dy, this.scrollDuration);
                    str = "\u06e5\u06e1\u06e8\u06d6\u06e2\u06e1\u06d8\u06e2\u06e1\u06d7\u06eb\u06e4\u06e7\u06d6\u06e1\u06d8\u06e4\u06e7\u06d6\u06d8\u06d8\u06d9\u06e5\u06d6\u06e6\u06dc\u06d8\u06e8\u06e2\u06d7\u06e6\u06d7\u06e1\u06d8\u06e7\u06d7\u06e6\u06d7\u06ec\u06d8\u06e4\u06e5\u06d6\u06db\u06df\u06e7\u06d8\u06e2\u06db\u06d8\u06da\u06e1\u06d8";
                    continue;
                case 1757015539:
                    str = "\u06e4\u06e6\u06e5\u06df\u06dc\u06e7\u06dc\u06d9\u06df\u06e2\u06dc\u06df\u06d7\u06da\u06df\u06e8\u06da\u06e5\u06d8\u06e7\u06eb\u06df\u06e4\u06df\u06d8\u06d8\u06dc\u06da\u06e5\u06db\u06e6\u06dc\u06e6\u06e1\u06d8\u06d8\u06ec\u06e4\u06e8\u06d8\u06e8\u06df\u06e6\u06ec\u06e2\u06d9\u06d7\u06dc\u06db\u06d9\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    // The requested duration is ignored; scrollDuration is always used.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        String str = "\u06d8\u06e4\u06eb\u06df\u06e2\u06e0\u06d6\u06df\u06eb\u06e5\u06da\u06e1\u06d8\u06e7\u06e6\u06d7\u06d6\u06e7\u06d9\u06e0\u06dc\u06e4\u06db\u06e8\u06e7\u06d8\u06db\u06da\u06e8\u06ec\u06da\u06dc\u06d8\u06ec\u06e2\u06d8\u06eb\u06d8\u06d7\u06e4\u06df\u06e7\u06db\u06ec\u06d7\u06df\u06d6\u06e5\u06d8\u06da\u06e5\u06dc\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x1dc ^ 0x2f2 ^ 0x368 ^ 0x532d5fb6) {
                case -1545273180:
                    str = "\u06eb\u06e7\u06d6\u06e7\u06e0\u06e8\u06d8\u06df\u06df\u06d9\u06dc\u06e6\u06eb\u06d8\u06e0\u06ec\u06dc\u06e5\u06e5\u06d8\u06d7\u06e8\u06e2\u06db\u06e0\u06dc\u06e0\u06da\u06e7\u06d6\u06e8\u06d8\u06da\u06da\u06e6\u06db\u06eb\u06d7";
                    continue;
                case -1529571277:
                    str = "\u06d7\u06e5\u06e6\u06df\u06dc\u06e7\u06d8\u06db\u06da\u06dc\u06e1\u06eb\u06df\u06df\u06d7\u06d8\u06ec\u06e5\u06e2\u06eb\u06e0\u06d8\u06d6\u06e4\u06e5\u06dc\u06e5\u06d8\u06d6\u06dc\u06e2\u06dc\u06e1\u06e2\u06db\u06e6\u06d8";
                    continue;
                case -599954664:
                    return;
                case -69817144:
                    str = "\u06e7\u06da\u06e8\u06d8\u06e6\u06e7\u06d7\u06ec\u06e7\u06eb\u06d9\u06db\u06d6\u06d9\u06e2\u06e5\u06d8\u06d9\u06e1\u06d9\u06da\u06ec\u06e4\u06e6\u06da\u06e1\u06d6\u06e4\u06df\u06e2\u06dc\u06e7\u06e7\u06d8\u06d8\u06eb\u06e2\u06d9\u06e0\u06e7\u06e5\u06d8\u06e8\u06e0\u06e0\u06d9\u06e2\u06e5\u06d8\u06e4\u06e6\u06e8\u06d8";
                    continue;
                case 379206533:
                    // Example: startX 0, dx 600 and scrollDuration 400 give linear motion of 1.5
                    // px per ms, so computeScrollOffset reports x 300 at 200 ms, whatever duration
                    // the caller passed.
                    super.startScroll(startX, startY, dx, dy, this.scrollDuration);
                    str = "\u06dc\u06df\u06d8\u06d8\u06d8\u06e8\u06e8\u06d8\u06df\u06e6\u06d7\u06d9\u06e4\u06d6\u06d8\u06e7\u06e8\u06e8\u06d8\u06e0\u06e8\u06dc\u06d8\u06da\u06e1\u06e8\u06e5\u06e8\u06e1\u06e8\u06e8\u06df\u06e1\u06d9\u06e6\u06df\u06e1\u06e6\u06d8\u06eb\u06e4\u06d8\u06d8";
                    continue;
                case 403018699:
                    str = "\u06eb\u06e7\u06d6\u06ec\u06e7\u06ec\u06e4\u06db\u06d8\u06e2\u06e6\u06d6\u06d8\u06db\u06e7\u06eb\u06e7\u06e4\u06d8\u06d8\u06eb\u06e2\u06eb\u06d6\u06ec\u06e8\u06e1\u06d9\u06da\u06e2\u06db\u06d9\u06d7\u06d6\u06e7\u06d8\u06d7\u06e1\u06df\u06e7\u06d8\u06d8\u06e2\u06da\u06e5";
                    continue;
                case 584777456:
                    str = "\u06db\u06e8\u06e6\u06d8\u06ec\u06e8\u06e4\u06e1\u06dc\u06e1\u06e6\u06dc\u06dc\u06d8\u06e2\u06d7\u06e8\u06d8\u06e7\u06d6\u06e7\u06d8\u06da\u06e7\u06e5\u06e7\u06e7\u06e8\u06d8\u06e1\u06e5\u06e7\u06db\u06d8\u06e7";
                    continue;
                case 725223004:
                    str = "\u06e8\u06e0\u06e0\u06dc\u06e0\u06db\u06db\u06e5\u06e2\u06eb\u06e1\u06dc\u06d8\u06dc\u06e6\u06dc\u06e5\u06dc\u06d6\u06d8\u06e0\u06e8\u06e7\u06d8\u06e0\u06df\u06e7\u06dc\u06dc\u06dc\u06d7\u06d9\u06d9\u06e2\u06e5\u06d7\u06e6\u06d9\u06e1\u06d8\u06e6\u06d8\u06db\u06db\u06e8\u06db\u06e2\u06da\u06e1\u06d8\u06eb\u06d7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * This is the only constructor and it takes no interpolator argument, so every instance moves
     * linearly.
     */
    public FixedDurationScroller(Context context) {
        // Linear interpolation makes position proportional to elapsed time, with no easing at the
        // start or end of the scroll.
        super(context, new LinearInterpolator());
        // The 400 ms default is set after super() returns, so it is in place before any scroll can
        // start on this instance.
        this.scrollDuration = 400;
    }
}
