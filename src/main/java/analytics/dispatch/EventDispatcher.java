/*
 * Lazily created singleton, alongside shared static fields for campaign, user, session and channel
 * ids, an event cache and an enabled flag.
 */
package analytics.dispatch;

import org.json.JSONArray;

public class EventDispatcher {

    private static EventDispatcher instance;

    /**
     * The id strings start empty, eventCache starts null and enabled starts false until something
     * assigns them.
     */
    public static String campaignId = "";
    public static String userId = "";
    public static String sessionId = "";
    public static String channelId = "";
    public static JSONArray eventCache;
    public static boolean enabled;

    /**
     * Synchronized, so concurrent first calls build only one instance; the static fields are not
     * covered by this lock.
     */
    public static synchronized EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }
}
