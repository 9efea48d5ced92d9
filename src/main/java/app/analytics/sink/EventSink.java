/*
 * Sends a plain event, or reports a key with string-valued attributes.
 */
package app.analytics.sink;

import java.util.Map;

public interface EventSink {
    void send(String event);
    void reportEvent(String key, Map<String, String> map);
}
