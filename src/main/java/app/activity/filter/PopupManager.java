package app.activity.filter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.AppContext;
import app.singleton.SingletonBase;

import java.lang.ref.WeakReference;

/**
 * The application, its context and the activity in front, for code that shows popups and ads without an activity
 * at hand. Follows the activities through the application's lifecycle callbacks.
 */
public class PopupManager extends SingletonBase implements Application.ActivityLifecycleCallbacks {

    public Application application;
    public Context appContext;
    /** The last activity created and not yet destroyed; stands in while none is resumed. */
    public Activity fallbackActivity;
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public PopupManager() {
        application = AppContext.INSTANCE.getApplication();
        appContext = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
    }

    public static PopupManager getInstance() {
        return (PopupManager) SingletonBase.getInstance(PopupManager.class);
    }

    public static PopupManager getInstance3() {
        return getInstance();
    }

    public static PopupManager current() {
        return getInstance();
    }

    public Context getContext() {
        return appContext;
    }

    public Activity getActivity() {
        Activity activity = resumed.get();
        return activity != null ? activity : fallbackActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        fallbackActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (fallbackActivity == activity) {
            fallbackActivity = null;
        }
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }
}
