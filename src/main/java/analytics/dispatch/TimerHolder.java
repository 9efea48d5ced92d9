/*
 * The static slot sharedInstance starts null, and each TimerHolder creates its own Timer.
 */
package analytics.dispatch;

import java.util.Timer;

public class TimerHolder {

    public static TimerHolder sharedInstance;

    public Timer timer = new Timer();
}
