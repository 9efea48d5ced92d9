package app.ads.sdk.host;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public interface SdkBridge {
    String getPackageName();
    String getRegion();
    String getAppName();
    String getAppId();
    String getAppKey();
    String getMetaData(String key);
    String getAppVersion();
    String getBrand();
    String getProductName();
    String getDeviceId();
    MutableLiveData<Boolean> getAgreementLiveData();
    int getScreenWidth();
    int getScreenHeight();
    String getChannel();
    String getToken();
    void setUserId(String userId);
    String getUserId();

    String getOaid();

    String getSdkVersion();
    void setLogLevel(int i);
    void init(Context context);
    void onActivityStart(Activity activity);
    void onActivityResume(Activity activity);
    void onActivityPause(Activity activity);
    void release();
}
