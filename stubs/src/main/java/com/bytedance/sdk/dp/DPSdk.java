// Stand-in for the CSJ content SDK entry (com.bytedance.sdk.dp.DPSdk): init succeeds at once, no network.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    static Context context;
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    public static void init(Context ctx, String configName, final DPSdkConfig config) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(true));
        }
    }

    public static Context getContext() {
        return context;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
