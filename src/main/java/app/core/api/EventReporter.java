/*
 * Reports an event as a string plus a map of string key-value pairs.
 */
package app.core.api;

import java.util.Map;

public interface EventReporter {
    void report(String str, Map<String, String> map);
}
