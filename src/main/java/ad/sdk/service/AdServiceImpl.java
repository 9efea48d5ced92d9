package ad.sdk.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import ad.sdk.base.lib.modules.lifecycle.AdLifecycleService;
import ad.layer.AdViewModel;

/**
 * Lifecycle service that forwards each application and activity lifecycle event to the AdViewModel
 * singleton, one call per event. init calls the singleton's init step, while warmUp only calls
 * getInstance and ignores the result. The order and number of calls are left to whatever invokes
 * this service.
 */
@ServiceImpl
public class AdServiceImpl implements AdLifecycleService {

    @Override
    public void init(Context context) {
        AdViewModel.getInstance().init();
    }

    @Override
    public void warmUp() {
        AdViewModel.getInstance();
    }

    @Override
    public void applicationAttachBaseContext(Application application, Context context) {
        AdViewModel.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void applicationOnCreate(Application application) {
        AdViewModel.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        AdViewModel.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        AdViewModel.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        AdViewModel.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        AdViewModel.getInstance().activityOnDestory(activity);
    }
}
