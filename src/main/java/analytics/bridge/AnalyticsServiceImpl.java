/*
 * Implements the analytics service contract by forwarding each call to the shared AnalyticsManager
 * instance, which is looked up anew on every call.
 */
package analytics.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

import app.sdk.core.base.service.analytics.AnalyticsServiceContract;

@ServiceImpl
public class AnalyticsServiceImpl implements AnalyticsServiceContract {
    @Override
    public void init(Context context) {
        AnalyticsManager.getInstance().init(context);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onApplicationAttachBaseContext(Application application, Context context) {
        // The context argument is passed along, but the manager only hands the application to its
        // trackers.
        AnalyticsManager.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void onApplicationCreate(Application application) {
        AnalyticsManager.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onActivityResume(Activity activity) {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onEvent(Context context, String key, HashMap<String, String> value) {
        // A null map fails in the manager's copy step before any tracker is called.
        AnalyticsManager.getInstance().event(context, key, value);
    }

    @Override
    public void ensureInitialized() {
        // Only forces creation of the singleton. It neither loads trackers nor runs init.
        AnalyticsManager.getInstance();
    }
}
