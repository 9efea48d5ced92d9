/*
 * Holds a sessionStart value, reachable through a static slot that starts out null.
 */
package app.device.info.session;

public class SessionCounter {

    public static SessionCounter sharedInstance;

    public long sessionStart;
}
