// Stand-in for Baidu Mobads' CPU content feed (com.baidu.mobads.sdk.api.NativeCPUManager): loads plain items, no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public interface DataPostBackListener {
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request = new CPUAdRequest.Builder().build();
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        this.timeoutMillis = millis;
    }

    /**
     * The list size is count, but never below one. This stub ignores the request parameters, the
     * timeout and isRefresh, while the SDK sends them with its request.
     */
    public void loadAd(final int count, final int channelId, boolean isRefresh) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 1; i <= Math.max(count, 1); i++) {
                items.add(new IBasicCPUData("Channel " + channelId + " item " + i));
            }
            listener.onAdLoaded(items);
        });
    }
}
