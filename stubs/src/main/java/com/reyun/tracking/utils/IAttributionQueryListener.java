// Stand-in for Reyun tracking's attribution callback (com.reyun.tracking.utils.IAttributionQueryListener).
package com.reyun.tracking.utils;

import org.json.JSONObject;

public interface IAttributionQueryListener {
    void onComplete(JSONObject result);
}
