package app.net.http2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.sdk.device.DeviceUtils;
import com.xc.text.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import app.activity.filter.UsageReporter;
import app.config.store.DebugLog;
import app.config.store.MmkvStore;
import app.config.store.NtpClock;
import analytics.dispatch.EventReporter;
import app.util.text.codec.TextDecoder;

public class NetworkHelper {

    public String responseCode = "";
    public String responseMessage = "";
    public HashMap<String, Object> params = new HashMap<>();
    public static NetworkHelper instance;

    public static NetworkHelper getInstance() {
        if (instance == null) {
            instance = new NetworkHelper();
        }
        return instance;
    }

    public boolean isNetworkAvailable(Context context) {
        try {
            Context appCtx = context.getApplicationContext();
            ConnectivityManager connMgr = (ConnectivityManager) appCtx.getSystemService
              (TextDecoder.decode(new byte[]{}, 212));

            if (null == connMgr) {
                return false;
            }

            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            if (null != activeNetworkInfo && activeNetworkInfo.isAvailable()) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            DebugLog.warn(StringDecoder.decode(new byte[]{}, 138), e.getMessage());
            // Assume the network is available when the check itself fails
            return true;
        }
        return false;
    }

    public int getConnectTimeout() {
        return MmkvStore.getInt(TextDecoder.decode(new byte[]{}, 56), 60);
    }

    public HashMap buildRequestParams(int interval) {
        HashMap dataHashMap = new HashMap();
        int freq = (int) (NtpClock.getInstance().getNtpTime().getTime() - EventReporter.getInstance().lastSessionTime);
        if (freq < 0) {
            freq = 0;
        }
        dataHashMap.put(StringDecoder.decode(new byte[]{}, 194), freq);

        if (interval == 0) {
            interval = (int) (NtpClock.getInstance().getNtpTime().getTime() - UsageReporter.firstCallTime) / 1000;
        }

        if (interval > 40) {
            dataHashMap.put(TextDecoder.decode(new byte[]{}, 188), 40);
            dataHashMap.put(TextDecoder.decode(new byte[]{}, 0), 40);
            dataHashMap.put(TextDecoder.decode(new byte[]{}, 168), TextDecoder.decode(new byte[]{}, 219));
        } else {
            dataHashMap.put(StringDecoder.decode(new byte[]{}, 185), interval);
            dataHashMap.put(TextDecoder.decode(new byte[]{}, 97), interval);
        }
        return dataHashMap;
    }

    public int getReadTimeout() {
        return MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 116), 30);
    }

    public byte[] gzipCompress(String str) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(str.getBytes().length);
        byte[] bytes = null;
        GZIPOutputStream gzipOutputStream;
        try {
            gzipOutputStream = new GZIPOutputStream(outputStream);
            gzipOutputStream.write(str.getBytes());
            gzipOutputStream.close();
            bytes = outputStream.toByteArray();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public String getCachedValue() {
        String xyz = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 14), "");
        if (TextUtils.isEmpty(xyz)) {
            xyz = DeviceUtils.fetchRemoteValue(TextDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 56));
        }
        return xyz;
    }
}
