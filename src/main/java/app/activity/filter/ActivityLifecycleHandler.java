/*
 * Serves as Android's activity lifecycle callback set. Created and resumed events go straight to
 * ActivityFilter, and paused and destroyed events are handled here with the same enabled flag and
 * isAllowed check. Started, stopped and save-state events are ignored. A pause reaches the ad
 * controller and all seven listener slots, while a destroy reaches only the first two slots.
 */
package app.activity.filter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.config.listener.ListenerRegistry;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    // This is called even when forwarding is disabled, because ActivityFilter then records the
    // activity as lastActivity.
    ActivityFilter.onResumed(activity);
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
    // Unlike resume, a pause while disabled records nothing.
    if (ActivityFilter.enabled) {
      if (activity != null && ActivityFilter.isAllowed(activity.getLocalClassName())) {
        // onPause takes no activity argument. The controller is told before the listeners, the
        // same order used for create and resume.
        AdController.getInstance().onPause();

        if (ListenerRegistry.firstListener != null) {
          ListenerRegistry.firstListener.onPaused(activity);
        }

        if (ListenerRegistry.secondListener != null) {
          ListenerRegistry.secondListener.onPaused(activity);
        }

        if (ListenerRegistry.thirdListener != null) {
          ListenerRegistry.thirdListener.onPaused(activity);
        }

        if (ListenerRegistry.fourthListener != null) {
          ListenerRegistry.fourthListener.onPaused(activity);
        }

        if (ListenerRegistry.fifthListener != null) {
          ListenerRegistry.fifthListener.onPaused(activity);
        }

        if (ListenerRegistry.sixthListener != null) {
          ListenerRegistry.sixthListener.onPaused(activity);
        }

        if (ListenerRegistry.seventhListener != null) {
          ListenerRegistry.seventhListener.onPaused(activity);
        }
      }
    }
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    // Destroy events go only to the first and second listener slots; the ad controller receives no
    // destroy call here.
    if (ActivityFilter.enabled) {
      if (activity != null && ActivityFilter.isAllowed(activity.getLocalClassName())) {
        if (ListenerRegistry.firstListener != null) {
          ListenerRegistry.firstListener.onDestroyed(activity);
        }

        if (ListenerRegistry.secondListener != null) {
          ListenerRegistry.secondListener.onDestroyed(activity);
        }

      }
    }
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    // The saved-state bundle is not passed on; ActivityFilter only needs the activity.
    ActivityFilter.onCreated(activity);
  }
}
