/*
 * Runs device identifier requests on a dedicated HandlerThread and makes callers wait for each
 * answer synchronously. getInstance sets up the singleton, the worker thread with its
 * RequestHandler, and the supported flag. dispatch then posts a request message and blocks on the
 * shared lock. The result travels through the static pendingValue field, which dispatch consumes
 * after waking, copying it into cachedId for identifier queries. Every field is static, so all
 * instances share one thread, handler, cache and observer.
 */
package sdk.device.identifier.provider.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import app.log.Log2;
import common.text.codec.bytes.impl.TextDecoder;

import com.xc.tqh.StringDecoder;

import java.lang.reflect.Method;

public class IdManager {

    public static final int REQUEST_CODE_QUERY_ID = 0;
    public static final int REQUEST_CODE_INIT = 1;
    public static final int REQUEST_CODE_GET_OAID = 2;
    public static final int REQUEST_TIME_OUT = 4;

    /**
     * Wait limit in milliseconds, used both for lock.wait and for the elapsed-time check in
     * dispatch.
     */
    private static final int TIME = 2000;
    public static final int MSG_REQUEST_DEVICE_INFO = 11;

    /**
     * Monitor that dispatch waits on; a reply can end the wait early only by notifying this same
     * object.
     */
    public static Object lock = new Object();
    public static Context appContext;
    /**
     * Result slot that dispatch reads after waking; dispatch itself only clears it or copies it
     * into cachedId.
     */
    public static String pendingValue;

    public static boolean supported;
    public static volatile IdManager instance;
    public static SettingsObserver observer;
    public static HandlerThread workerThread;
    public static Handler handler;
    public static volatile ContextHolder contextHolder;
    public static String cachedId;

    static {
        // The decoded values are not stored anywhere.
        TextDecoder.decode(new byte[]{}, 57);
        StringDecoder.decode(new byte[]{}, 57);
        TextDecoder.decode(new byte[]{}, 48);
        StringDecoder.decode(new byte[]{}, 151);
        StringDecoder.decode(new byte[]{}, 186);
        StringDecoder.decode(new byte[]{}, 202);
        TextDecoder.decode(new byte[]{}, 221);
        TextDecoder.decode(new byte[]{}, 24);
    }


    /**
     * Sets supported by reflectively calling a static two-String method and comparing its result
     * with str1. If reflection fails, str3 keeps its initial decoded value and the comparison uses
     * that.
     */
    public static void checkSupport() {
        String str1 = StringDecoder.decode(new byte[]{}, 128);
        String id = StringDecoder.decode(new byte[]{}, 182);
        String str3 = StringDecoder.decode(new byte[]{}, 126);

        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, 208));
            Method declaredMethod = cls.getMethod(StringDecoder.decode(new byte[]{}, 170), String.class, String.class);
            str3 = (String) declaredMethod.invoke(cls, id, StringDecoder.decode(new byte[]{}, 145));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        }
        supported = str1.equals(str3);
    }

    /**
     * Stores the application context rather than the given one, so a passed Activity is not
     * retained. handler is created only here, so this must run before postRequest or dispatch.
     */
    public static IdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IdManager.class) {
                appContext = context.getApplicationContext();
                instance = new IdManager();
            }
        }

        if (contextHolder == null) {
            synchronized (IdManager.class) {
                appContext = context.getApplicationContext();
                workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 19));
                workerThread.start();
                handler = new RequestHandler(workerThread.getLooper());
                contextHolder = new ContextHolder(appContext);
                // Runs once, together with the worker thread setup, so supported is fixed after
                // the first getInstance call.
                checkSupport();
            }
        }

        return instance;
    }

    public final void postRequest(int requestCode, String str) {
        Message message = handler.obtainMessage();
        message.what = MSG_REQUEST_DEVICE_INFO;
        Bundle data = new Bundle();
        data.putInt(StringDecoder.decode(new byte[]{}, 172), requestCode);

        // Only these two request codes carry the string argument; for other codes str is dropped.
        if (requestCode == REQUEST_CODE_INIT || requestCode == REQUEST_CODE_GET_OAID) {
            data.putString(StringDecoder.decode(new byte[]{}, 252), str);
        }

        message.setData(data);
        handler.sendMessage(message);
    }

    public void dispatch(int requestCode, String message) {
        synchronized (lock) {
            postRequest(requestCode, message);
            // Start time used to tell a timeout from a reply. Example: start 10000, woken at
            // 10350, elapsed 350 and the switch runs; woken at 12000, elapsed 2000 >= TIME, so it
            // logs and returns, leaving pendingValue untouched.
            long JavaCrypt = SystemClock.uptimeMillis();
            try {
                lock.wait(TIME);
            } catch (InterruptedException e) {
                // An interrupt also ends the wait and falls through to the elapsed-time check like
                // a wakeup.
                e.printStackTrace();
            }

            if (SystemClock.uptimeMillis() - JavaCrypt >= TIME) {
                Log2.logFormattedInfo(TextDecoder.decode(new byte[]{}, 27), TextDecoder.decode(new byte[]{}, 65));
                return;
            }

            switch (requestCode) {
                case REQUEST_TIME_OUT:
                    pendingValue = null;
                    break;
                case REQUEST_CODE_QUERY_ID:
                    // An identifier query is the only case that publishes the result; every
                    // handled case ends with pendingValue cleared.
                    cachedId = pendingValue;
                    pendingValue = null;
                    break;
                case REQUEST_CODE_GET_OAID:
                    if (pendingValue != null) {
                        pendingValue = null;
                    } else {
                        Log2.logFormattedWarn(TextDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 65));
                    }
                    pendingValue = null;
                    break;
                case REQUEST_CODE_INIT:
                    if (pendingValue != null) {
                        pendingValue = null;
                    } else {
                        Log2.logFormattedWarn(StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 5));
                    }
                    break;
                default: return;
            }
        }
    }

}
