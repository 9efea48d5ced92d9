package com.elvelix.stats;

import java.util.HashMap;
import java.util.Map;

import app.analytics.sink.ReportProxy;

/**
 * Sends an analytics event with its parameters to the app's report sink.
 */
public class EventTracker {

    public static void trackEvent(String event, Map<String, Object> params) {
        HashMap<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        ReportProxy.getInstance().reportEvent(event, values);
    }

    public static void trackEventStrings(String event, Map<String, String> params) {
        ReportProxy.getInstance().reportEvent(event, params);
    }
}
