package com.obnelia.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.platform.device.DeviceUtils;
import com.security.strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import javax.microedition.khronos.opengles.GL10;

import analytics.bridge.AnalyticsTracker;
import app.device.info3.DeviceInfo;
import app.device.info.db.DatabaseHelper;
import app.device.info.db.EventCache;
import analytics.dispatch.DeviceReportTask;
import analytics.dispatch.EventBlocker;
import analytics.dispatch.EventDispatcher;
import analytics.dispatch.EventReporter;
import analytics.dispatch.FlushTask;
import analytics.dispatch.TimerHolder;
import app.net.http2.JsonResponseCallback;
import app.net.http2.NetworkHelper;
import app.net.http2.ThreadPoolManager;
import app.device.info.session.SessionCounter;

import app.http.HttpClient;
import app.http.HttpResponse;
import app.http.ResponseCallback;

import app.config.store.DebugLog;
import app.config.store.MmkvStore;
import app.config.store.NtpClock;
import app.config.store.NtpSyncTask;

import app.work.executor.TaskExecutor;

import app.text.cipher.impl.TextCipher;
import app.text.format.impl.StringBuilders;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsAdapter extends AnalyticsTracker {

    @Override
    public boolean init(Context context) {
        EventReporter.getInstance();
        NetworkHelper.getInstance();
        if (SessionCounter.sharedInstance == null) {
            SessionCounter.sharedInstance = new SessionCounter();
        }
        SessionCounter.sharedInstance.sessionStart = System.currentTimeMillis();
        return true;
    }

    @Override
    public void applicationAttachBaseContext(Application application) {
        EventReporter eventReporter = EventReporter.getInstance();
        eventReporter.context = application;
        NetworkHelper.getInstance();
        MmkvStore.putInt(StringDecoder.decode(new byte[]{}, 195), 0);
        NtpClock clock = NtpClock.getInstance();
        ((TaskExecutor) null).fixedPool.post(new NtpSyncTask(clock));
        EventCache cache = EventCache.getInstance();
        if (cache.dbHelper == null) {
            cache.dbHelper = new DatabaseHelper(application, StringDecoder.decode(new byte[]{}, 168), null, 1);
        }
        NetworkHelper helper = NetworkHelper.getInstance();
        TextCipher.decode(new byte[]{}, 245);
        HttpClient httpClient = HttpClient.getInstance();
        String str = TextCipher.decode(new byte[]{}, 38);

        JsonResponseCallback jsonResponseCallback = new JsonResponseCallback(helper);
        String tag = TextCipher.decode(new byte[]{}, 158);
        try {
            Request request = new Request.Builder().url(httpClient.buildUrl(str, null)).tag(tag).get().build();
            HttpResponse httpResponse = new HttpResponse();
            httpClient.client.newCall(request).enqueue(new ResponseCallback(jsonResponseCallback, httpResponse));
        } catch (Exception e) {
            e.printStackTrace();
        }
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        deviceInfo.appKey = DeviceUtils.getAppKey();
        EventReporter.getInstance();
        deviceInfo.deviceId = NtpClock.getInstance().getNtpTime().getTime() - MmkvStore.getLong(StringDecoder.decode(new byte[]{}, 61), 0L) >= 86400000L ? TextCipher.decode(new byte[]{}, 29) : TextCipher.decode(new byte[]{}, 57);
        deviceInfo.imei = DeviceUtils.getCachedAppKey();
        deviceInfo.macAddress = DeviceUtils.getChannelId();
        deviceInfo.androidId = DeviceUtils.getChannelOrDefault();
        deviceInfo.appVersion = DeviceUtils.getOaidValue();
        deviceInfo.osVersion = DeviceUtils.getVersionName();
        deviceInfo.sdkChannel = android.os.Build.VERSION.RELEASE;
        deviceInfo.brand = Build.BRAND;
        deviceInfo.model = Build.MODEL;
        deviceInfo.manufacturer = Locale.getDefault().getCountry();
        deviceInfo.wifiMac = DeviceUtils.getPackageName();
        if (DeviceUtils.getNetworkType() == 2) {
            deviceInfo.serialNumber = StringDecoder.decode(new byte[]{}, 124);
        } else {
            deviceInfo.serialNumber = TextCipher.decode(new byte[]{}, 116);
        }
        EventDispatcher.getInstance();
        EventDispatcher.campaignId = MmkvStore.getString(TextCipher.decode(new byte[]{}, 108), "");
        EventDispatcher.userId = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 177), "");
        EventDispatcher.sessionId = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 154), "");
        EventDispatcher.channelId = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 153), "");
        String q = MmkvStore.getString(TextCipher.decode(new byte[]{}, 36), "");
        if (q.length() > 0) {
            try {
                EventDispatcher.eventCache = new JSONArray(q);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (TimerHolder.sharedInstance == null) {
            TimerHolder.sharedInstance = new TimerHolder();
        }
        TimerHolder timerHolder = TimerHolder.sharedInstance;
        timerHolder.timer.schedule(new FlushTask(timerHolder),
                NetworkHelper.getInstance().getConnectTimeout() * 1000, NetworkHelper.getInstance().getConnectTimeout() * 1000);

        NetworkHelper networkHelper = NetworkHelper.getInstance();
        try {
            String customParameter = MmkvStore.getString(TextCipher.decode(new byte[]{}, 140), "");

            if (!TextUtils.isEmpty(customParameter)) {
                DebugLog.info(StringDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 86) + customParameter);
                JSONObject jObject = new JSONObject(customParameter);
                // 获取JSONObject中的所有键
                Iterator<String> keys = jObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jObject.get(key);
                    networkHelper.params.put(key, value);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            DebugLog.info(StringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 203) + t.getMessage());
        }
    }

    @Override
    public void applicationOnCreate(Application application) {

        EventReporter.getInstance();

        long lastInit = MmkvStore.getLong(StringDecoder.decode(new byte[]{}, 178), 0L);
        if (lastInit == 0) {
            NtpClock clock = NtpClock.getInstance();
            MmkvStore.putLong(TextCipher.decode(new byte[]{}, 56), clock.getNtpTime().getTime());
        }
    }

    @Override
    public void trackCustomParameter(String json) {
        EventReporter.getInstance();
        NetworkHelper networkHelper = NetworkHelper.getInstance();
        DebugLog.info(TextCipher.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 115) + json);
        // 解析json
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject customParams = new JSONObject(json);

                Iterator<String> keys = customParams.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = customParams.get(key);
                    networkHelper.params.put(key, value);
                    DebugLog.info(TextCipher.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 75) + key + TextCipher.decode(new byte[]{}, 44) + value);
                }
            }

            if (networkHelper.params != null && networkHelper.params.size() > 0) {
                JSONObject jSONObject = new JSONObject(networkHelper.params);
                String jSONObject2 = jSONObject.toString();
                MmkvStore.putString(TextCipher.decode(new byte[]{}, 77), jSONObject2);
            }

        } catch (Throwable t) {
            t.printStackTrace();
            DebugLog.info(TextCipher.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 5) + t.getMessage());
        }
    }

    @Override
    public void startLevel(String levelId) {
        EventReporter eventReporter = EventReporter.getInstance();
        eventReporter.event(0, levelId, "");
    }

    @Override
    public void finishLevel(String levelId, String score) {
        EventReporter eventReporter = EventReporter.getInstance();
        eventReporter.event(1, levelId, score);
    }

    @Override
    public void failLevel(String levelId, String score) {
        EventReporter eventReporter = EventReporter.getInstance();
        eventReporter.event(-1, levelId, score);
    }

    @Override
    public void bonus(double value, int state) {

    }

    @Override
    public void bonus(String level, int state, double value, int srcOfCurrency) {

    }

    @Override
    public void buy(String item, int count, double price) {

    }

    @Override
    public void use(String item, int item_type, double value) {
    }

    @Override
    public void pay(double value, String currency, int state, double amount, int srcOfCurrency) {
    }

    @Override
    public void pay(double value, double amount, int chargeReason) {
    }

    @Override
    public void onDestroy(Activity activity) {
        EventReporter.getInstance();
        if (TimerHolder.sharedInstance == null) {
            TimerHolder.sharedInstance = new TimerHolder();
        }
        TimerHolder timerHolder = TimerHolder.sharedInstance;
        Timer timer = timerHolder.timer;
        if (timer != null) {
            timer.cancel();
            timerHolder.timer = null;
        }
    }

    @Override
    public void onPause(Activity activity) {
        //store playtime
        EventReporter eventReporter = EventReporter.getInstance();
        DebugLog.info(StringDecoder.decode(new byte[]{}, 18), TextCipher.decode(new byte[]{}, 34) + eventReporter.lastReportTime);
        if (eventReporter.lastReportTime > 0) {
            NtpClock clock = NtpClock.getInstance();
            int diff = (int) (clock.getNtpTime().getTime() - eventReporter.lastReportTime);
            eventReporter.lastReportTime = 0;
            if (diff > 0) {
                // report
                EventDispatcher.getInstance();
                DebugLog.info(StringDecoder.decode(new byte[]{}, 114), TextCipher.decode(new byte[]{}, 200));

                Map<String, Object> datas = new HashMap<>();
                datas.put(TextCipher.decode(new byte[]{}, 93), "" + diff);

                String vC = EventDispatcher.campaignId;
                if (!TextUtils.isEmpty(vC)) {
                    datas.put(TextCipher.decode(new byte[]{}, 246), vC);
                }

                String vU = EventDispatcher.userId;
                if (!TextUtils.isEmpty(vU)) {
                    datas.put(TextCipher.decode(new byte[]{}, 115), vU);
                }

                String vS = EventDispatcher.sessionId;
                if (!TextUtils.isEmpty(vS)) {
                    datas.put(TextCipher.decode(new byte[]{}, 153), vS);
                }

                String vCh = EventDispatcher.channelId;
                if (!TextUtils.isEmpty(vCh)) {
                    datas.put(TextCipher.decode(new byte[]{}, 13), vCh);
                }

                if (EventDispatcher.eventCache != null && EventDispatcher.eventCache.length() > 0) {
                    NtpClock ntpClock = NtpClock.getInstance();
                    if (ntpClock.getNtpTime().getTime() != 0 && !EventDispatcher.enabled) {
                        EventDispatcher.enabled = true;
                        if (EventDispatcher.eventCache != null && EventDispatcher.eventCache.length() > 0) {
                            for (int i = 0; i < EventDispatcher.eventCache.length(); i++) {
                                try {
                                    JSONObject obj = (JSONObject) EventDispatcher.eventCache.get(i);
                                    if (obj.has(TextCipher.decode(new byte[]{}, 7))) {
                                        String OSVersion1 = obj.getString(TextCipher.decode(new byte[]{}, 92));
                                        String[] dates1 = OSVersion1.split(TextCipher.decode(new byte[]{}, 17));
                                        NtpClock ntpClock3 = NtpClock.getInstance();
                                        Date dateStr = new Date(ntpClock3.getNtpTime().getTime());
                                        SimpleDateFormat sdf1 = new SimpleDateFormat(TextCipher.decode(new byte[]{104, 47, 54, 70, 56, 100, 97, 108, 43, 110, 52, 54, 77, 103, 61, 61, 10}, 255));
                                        String[] dates2 = sdf1.format(dateStr).split(StringDecoder.decode(new byte[]{}, 171));
                                        if (Integer.parseInt(dates2[0]) > Integer.parseInt(dates1[0]) ||
                                                (Integer.parseInt(dates2[0]) == Integer.parseInt(dates1[0]) && Integer.parseInt(dates2[1]) > Integer.parseInt(dates1[1])) ||
                                                (Integer.parseInt(dates2[0]) == Integer.parseInt(dates1[0]) && Integer.parseInt(dates2[1]) == Integer.parseInt(dates1[1]) && Integer.parseInt(dates2[2]) > Integer.parseInt(dates1[2]))) {
                                            EventDispatcher.eventCache.remove(i);
                                            i--;
                                        }
                                    }
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            }
                        }
                    }
                    if (EventDispatcher.eventCache.length() > 0) {
                        datas.put(StringDecoder.decode(new byte[]{}, 49), EventDispatcher.eventCache.toString());
                    }
                }

                NetworkHelper networkHelper = NetworkHelper.getInstance();
                HashMap<String, Object> stringObjectHashMap = networkHelper.params;
                if (stringObjectHashMap != null && stringObjectHashMap.size() > 0) {
                    datas.putAll(stringObjectHashMap);
                    DebugLog.info(TextCipher.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 238) + stringObjectHashMap.size());
                }
                eventReporter.sendEvent(TextCipher.decode(new byte[]{}, 13), datas);
            }
        }

        EventCache obj = EventCache.getInstance();
        obj.upload();
    }

    @Override
    public void onResume(Activity activity) {
        EventReporter eventReporter = EventReporter.getInstance();
        if (eventReporter.lastReportTime == 0) {
            NtpClock clock = NtpClock.getInstance();
            eventReporter.lastReportTime = clock.getNtpTime().getTime();
        }
    }

    @Override
    public void onCreate(Activity activity) {
        EventReporter eventReporter = EventReporter.getInstance();
        NtpClock clock = NtpClock.getInstance();
        eventReporter.lastSessionTime = clock.getNtpTime().getTime();
        if (eventReporter.lastReportTime == 0) {
            NtpClock clock1 = NtpClock.getInstance();
            eventReporter.lastReportTime = clock1.getNtpTime().getTime();
        }

        //handle device report event
        if (EventBlocker.sharedInstance == null) {
            EventBlocker.sharedInstance = new EventBlocker();
        }
        EventBlocker blocker = EventBlocker.sharedInstance;
        String blockedEventsJson = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 140), "");
        if (!TextUtils.isEmpty(blockedEventsJson)) {
            try {
                JSONArray jSONArray = new JSONArray(blockedEventsJson);
                if (jSONArray.length() > 0) {
                    // 清空原有的屏蔽列表，只加载缓存cache中的信息
                    blocker.blockedEvents.clear();
                    for (int i = 0; i < jSONArray.length(); i++) {
                        String string = jSONArray.getString(i);
                        blocker.blockedEvents.add(string);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        int i = blocker.lastIndex;
        boolean isNextDay = false;
        if (i != -1) {
            if (i == 1) {
                isNextDay = true;
            }
        } else {
            long currentTimeStamp = System.currentTimeMillis();
            long launchTimestamp = MmkvStore.getLong(StringDecoder.decode(new byte[]{}, 64), 0L);
            String strTip = TextCipher.decode(new byte[]{}, 152);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(new byte[]{}, 83, builder, currentTimeStamp);
            DebugLog.info(strTip, builder.append(StringDecoder.decode(new byte[]{}, 7)).append(launchTimestamp).toString());
            if (launchTimestamp == 0 || Math.abs(currentTimeStamp - launchTimestamp) > 21600000) {
                launchTimestamp = currentTimeStamp;
                // 更新当前时间戳为首次启动时间
                MmkvStore.putLong(TextCipher.decode(new byte[]{}, 204), launchTimestamp);
                blocker.lastIndex = 1;
            } else {
                blocker.lastIndex = 0;
            }
            if (blocker.lastIndex == 1) {
                isNextDay = true;
            }
        }

        if (isNextDay) {
            if (ThreadPoolManager.sharedInstance == null) {
                ThreadPoolManager.sharedInstance = new ThreadPoolManager();
            }
            DeviceReportTask task = new DeviceReportTask(blocker);
            ThreadPoolManager.executor.execute(task);
        }

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void setAccountId(String accountId) {
        EventReporter.getInstance();
        MmkvStore.putString(StringDecoder.decode(new byte[]{}, 245), accountId);
    }

    @Override
    public void setPlayerLevel(int level) {

    }

    @Override
    public void profileSignIn(String accountId) {

    }

    @Override
    public void profileSignIn(String provider, String accountId) {

    }

    @Override
    public void profileSignOff() {

    }

    @Override
    public void setOpenGLContext(GL10 mGLContext) {

    }

    @Override
    public void setDebugMode(boolean enable) {

    }

    @Override
    public void event(Context context, String arg_eventName) {
        event(context, arg_eventName, "");
    }

    @Override
    public void event(Context context, String eventName, String value) {
        HashMap<String, String> map = new HashMap();
        if (!TextUtils.isEmpty(value)) {
            map.put(eventName, value);
        }

        this.event(context, eventName, map);
    }

    @Override
    public void event(Context arg_context, String arg_eventName, HashMap<String, String> arg_properties) {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.putAll(arg_properties);
        trackEvents(arg_eventName, maps);
    }

    public static void trackEvents(String eventName, Map<String, Object> properties) {
        EventReporter eventReporter = EventReporter.getInstance();
        eventReporter.sendEvent(eventName, properties);
    }

    @Override
    public void eventValue(Context arg_context, String arg_eventName, HashMap<String, String> arg_properties, int arg_eventValue) {

    }
}
