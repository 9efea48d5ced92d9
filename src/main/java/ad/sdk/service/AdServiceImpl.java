package ad.sdk.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import ad.sdk.base.lib.modules.lifecycle.AdLifecycleService;
import ad.layer.AdManager;

@ServiceImpl
public class AdServiceImpl implements AdLifecycleService {

    @Override
    public void init(Context context) {
        AdManager.getInstance().init();
    }

    @Override
    public void warmUp() {
        AdManager.getInstance();
    }

    @Override
    public void applicationAttachBaseContext(Application application, Context context) {
        AdManager.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void applicationOnCreate(Application application) {
        AdManager.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        AdManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        AdManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        AdManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        AdManager.getInstance().activityOnDestory(activity);
    }
}
