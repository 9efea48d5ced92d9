/*
 * Fans out app lifecycle, purchase, level and custom events to a list of AnalyticsTracker
 * instances that it builds by reflection from class names found in XML asset entries. The list is
 * filled only by applicationAttachBaseContext, so calls made before it reach no tracker. Most
 * methods just loop over the trackers. The event, level and player-level methods also call
 * reportInternal, which on its first call creates the EventManager instance and records whether
 * that worked. init runs once per instance and sends startup events through the same fan-out.
 */
package analytics.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.device.info.DeviceUtils;
import com.xc.decoder.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import ads.config2.EventManager;
import app.config.store.AnalyticsSessionState;
import app.config.store.AssetCache;
import app.config.store.MmkvStore;
import app.singleton.SingletonBase;
import app.strings.StringStore;
import app.util.codec.string.impl.StringCipher;
import app.util.text.format.impl.TextAppender;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Tongji stats management
 */
public class AnalyticsManager extends SingletonBase {

    /**
     * Tongji factories list
     */
    private final List<AnalyticsTracker> trackers = new ArrayList<>();

    /**
     * Set to 0 before the EventManager attempt and to 1 only after it succeeds, so a failure stays
     * at 0 and is never retried.
     */
    private int initStatus = -1;// -1:not init,0:init failed,1:init success

    /**
     * Guards init so tracker init and the startup events happen on the first call only.
     */
    private boolean initialized = false;

    /**
     * Ids starting with the decoded prefix get a timing map built from AnalyticsSessionState and
     * go through the map overload. All other ids go to each tracker's plain event and then to
     * reportInternal with no params.
     */
    public void event(Context context, String eventId) {
        if (!TextUtils.isEmpty(eventId) && eventId.startsWith(StringDecoder.decode(new byte[]{}, 11))) {
            HashMap<String, String> value = new HashMap<>();
            AnalyticsSessionState analyticsSession = AnalyticsSessionState.getInstance();
            long now = System.currentTimeMillis();
            long start = analyticsSession.startTimeMillis;
            // Whole seconds since the session start. It stays 0 when the clock is not past the
            // start, so a negative time is never reported.
            int seconds = 0;
            if (now > start) {
                // Integer division truncates, so 41 500 ms elapsed gives 41.
                seconds = (int) ((now - start) / 1000);
            }
            // Durations above 40 s are capped. 41 s stores the literal "40" plus a second fixed
            // entry, while 40 s or less stores the exact count under another key.
            if (seconds > 40) {
                value.put(StringDecoder.decode(new byte[]{}, 209), "40");
                value.put(StringCipher.decode(new byte[]{}, 221), StringCipher.decode(new byte[]{}, 12));
            } else {
                value.put(StringCipher.decode(new byte[]{}, 13), TextAppender.concat(seconds, ""));
            }

            // Holds the uncapped count in both branches, so 41 s still appears here as "41".
            value.put(StringDecoder.decode(new byte[]{}, 119), TextAppender.concat(seconds, ""));
            event(context, eventId, value);
        } else {
            for (AnalyticsTracker factory : trackers) {
                factory.event(context, eventId);
            }
            reportInternal(eventId, (HashMap<String, String>) null);
        }
    }

    /**
     * Gathers tracker class names from the XML entries returned for the configured asset key, then
     * instantiates each one. With no entries it returns before loading anything.
     */
    private void loadConfiguredTrackers(Context app) {
        ArrayList<String> classNamesToUse = new ArrayList<>();
        try {
            List<String> xmls = AssetCache.collectEntries(app, StringStore.shared().getString(StringDecoder.decode(new byte[]{}, 22)));
            if (xmls == null || xmls.size() == 0) {
                return;
            }

            for (String xml : xmls) {
                // Each entry is a whole XML document parsed from its default-charset bytes. Only
                // the first element with the decoded tag name is read, and its text is taken as a
                // class name.
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
                if (root == null) {
                    continue;
                }
                Element element = (Element) root.getElementsByTagName(StringCipher.decode(new byte[]{}, 206)).item(0);

                if (element != null) {
                    String value = element.getTextContent();
                    // Drops duplicates across entries, so a class named twice is instantiated once
                    // per call.
                    if (!classNamesToUse.contains(value)) {
                        classNamesToUse.add(value);
                    }
                }

            }
        } catch (IOException e) {
            // The catches sit outside the loop, so one malformed entry stops parsing of the rest.
            // Names already gathered are still loaded below.
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        for (String className : classNamesToUse) {
            loadTracker(className, app);
        }

    }

    /**
     * Loads the class through this class's loader and keeps an instance only if it extends
     * AnalyticsTracker. The class needs an accessible no-argument constructor. Any failure, such
     * as a missing class, is swallowed so other trackers still load.
     */
    private void loadTracker(String className, Context app) {
        if (className == null) {
            return;
        }
        ClassLoader classLoader = getClass().getClassLoader();
        Class<?> aClass;
        AnalyticsTracker factory;
        try {
            aClass = classLoader.loadClass(className);
            if (AnalyticsTracker.class.isAssignableFrom(aClass)) {
                factory = (AnalyticsTracker) aClass.newInstance();
                trackers.add(factory);
            }
        } catch (Exception ignore) {
            // classes that cannot be loaded are skipped
        }
    }

    /**
     * Returns the instance SingletonBase keeps for this class, so all callers share one tracker
     * list and one init flag.
     */
    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) SingletonBase.getInstance(AnalyticsManager.class);
    }

    /**
     * Ignores its arguments. Only the first call does work: it creates the EventManager singleton
     * and records the outcome in initStatus.
     */
    public void reportInternal(String eventId, HashMap<String, String> params) {
        if (initStatus == -1) {
            initStatus = 0;
            try {
                EventManager.getInstance();
                initStatus = 1;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (AnalyticsTracker factory : trackers) {
            factory.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnCreate(Activity activity) {
        for (AnalyticsTracker factory : trackers) {
            factory.onCreate(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (AnalyticsTracker factory : trackers) {
            factory.onDestroy(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (AnalyticsTracker factory : trackers) {
            factory.onPause(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (AnalyticsTracker factory : trackers) {
            factory.onResume(activity);
        }
    }

    /**
     * Must run before trackers can receive any call. It fills the list from configuration, then
     * hands the application to each tracker; each call appends newly created instances.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        loadConfiguredTrackers(application);
        for (AnalyticsTracker factory : trackers) {
            factory.applicationAttachBaseContext(application);
        }
    }


    public void applicationOnCreate(Application application) {
        for (AnalyticsTracker factory : trackers) {
            factory.applicationOnCreate(application);
        }
    }

    public void bonus(double useTime, int level) {
        for (AnalyticsTracker factory : trackers) {
            factory.bonus(useTime, level);
        }
    }

    public void bonus(String orderId, int num, double value, int level) {
        for (AnalyticsTracker factory : trackers) {
            factory.bonus(orderId, num, value, level);
        }
    }

    public void buy(String item, int num, double price) {
        for (AnalyticsTracker factory : trackers) {
            factory.buy(item, num, price);
        }
    }

    /**
     * A null label falls back to the one-argument overload, including its timing path. Otherwise
     * reportInternal gets a one-entry map keyed by the event id.
     */
    public void event(Context context, String eventId, String label) {
        if (label == null) {
            event(context, eventId);
            return;
        }

        for (AnalyticsTracker factory : trackers) {
            factory.event(context, eventId, label);
        }
        HashMap<String, String> value = new HashMap<>(1);
        value.put(eventId, label);
        reportInternal(eventId, value);
    }

    /**
     * Copies the map first; a null map throws NullPointerException in the HashMap copy
     * constructor. Each tracker and reportInternal then get their own copy, so a tracker that
     * edits its map cannot affect the next.
     */
    public void event(Context context, String eventId, HashMap<String, String> value) {

        HashMap<String, String> valueLocal = new HashMap<>(value);
        for (AnalyticsTracker factory : trackers) {
            factory.event(context, eventId, new HashMap<String, String>(valueLocal));
        }
        reportInternal(eventId, new HashMap<String, String>(valueLocal));
    }

    /**
     * Hands the caller's own map, uncopied, to every tracker and skips reportInternal.
     */
    public void eventValue(Context context, String eventId, HashMap<String, String> value, int delta) {
        for (AnalyticsTracker factory : trackers) {
            factory.eventValue(context, eventId, value, delta);
        }
    }

    /**
     * After the trackers, reportInternal gets an id made of a fixed prefix followed by the level.
     * finishLevel, setPlayerLevel and startLevel follow the same pattern with their own prefixes.
     */
    public void failLevel(String level, String cause) {
        for (AnalyticsTracker factory : trackers) {
            factory.failLevel(level, cause);
        }
        reportInternal(StringDecoder.decode(new byte[]{}, 228) + level, (HashMap<String, String>) null);
    }

    public void finishLevel(String level, String score) {
        for (AnalyticsTracker factory : trackers) {
            factory.finishLevel(level, score);
        }
        reportInternal(StringDecoder.decode(new byte[]{}, 149) + level, (HashMap<String, String>) null);
    }

    /**
     * Trackers are initialised only if applicationAttachBaseContext already loaded them. The
     * boolean each tracker's init returns is discarded.
     */
    public void init(Context baseContext) {
        if (initialized) return;//keep the init method run once.
        initialized = true;
        for (AnalyticsTracker factory : trackers) {
            factory.init(baseContext);
        }

        // A stored int of 0, which is also the default when absent, makes it write 1. It then
        // sends an extra event before the one sent on every first init.
        if (MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 9), 0) == 0) {
            MmkvStore.putInt(StringDecoder.decode(new byte[]{}, 242), 1);
            event(baseContext, StringCipher.decode(new byte[]{}, 126));
        }
        event(baseContext, StringCipher.decode(new byte[]{}, 171));
    }

    /**
     * Adds the results of DeviceUtils getWifiSsid, getMusicVolume, getPlugType and getBatteryLevel
     * to the map, turning numbers into text by concatenating with "". A null map is replaced by a
     * new one, but a caller's map is modified in place. The event reaches the trackers only, not
     * reportInternal.
     */
    public void limitedEvent(Context context, String eventId, HashMap<String, String> value) {
        if (value == null) {
            value = new HashMap<>();
        }
        String eventValue = DeviceUtils.getWifiSsid();
        value.put(StringCipher.decode(new byte[]{}, 99), eventValue);

        eventValue = "" + DeviceUtils.getMusicVolume();
        value.put(StringCipher.decode(new byte[]{}, 137), eventValue);

        eventValue = "" + DeviceUtils.getPlugType();
        value.put(StringDecoder.decode(new byte[]{}, 34), eventValue);

        eventValue = "" + DeviceUtils.getBatteryLevel();
        value.put(StringCipher.decode(new byte[]{}, 138), eventValue);

        for (AnalyticsTracker factory : trackers) {
            factory.event(context, eventId, value);
        }


    }

    public void onPageEnd(String pageName) {
        for (AnalyticsTracker factory : trackers) {
            factory.onPageEnd(pageName);
        }

    }

    public void onPageStart(String pageName) {
        for (AnalyticsTracker factory : trackers) {
            factory.onPageStart(pageName);
        }

    }

    public void pay(double cash, double coin, int coinNum) {
        for (AnalyticsTracker factory : trackers) {
            factory.pay(cash, coin, coinNum);
        }
    }

    public void pay(double cash, String pid, int num, double pricePerPid, int level) {
        for (AnalyticsTracker factory : trackers) {
            factory.pay(cash, pid, num, pricePerPid, level);
        }
    }

    public void profileSignIn(String uid) {
        for (AnalyticsTracker factory : trackers) {
            factory.profileSignIn(uid);
        }
    }

    public void profileSignIn(String provider, String uid) {
        for (AnalyticsTracker factory : trackers) {
            factory.profileSignIn(provider, uid);
        }
    }

    public void profileSignOff() {
        for (AnalyticsTracker factory : trackers) {
            factory.profileSignOff();
        }
    }

    public void setAccountId(String accountId) {
        for (AnalyticsTracker factory : trackers) {
            factory.setAccountId(accountId);
        }

    }


    public void setFirstLaunchEvent(Context context, List<String> list) {
        for (AnalyticsTracker factory : trackers) {
            factory.setFirstLaunchEvent(context, list);
        }

    }


    public void setOpenGLContext(GL10 gl) {
        for (AnalyticsTracker factory : trackers) {
            factory.setOpenGLContext(gl);
        }

    }

    public void setPlayerLevel(int level) {
        for (AnalyticsTracker factory : trackers) {
            factory.setPlayerLevel(level);
        }
        reportInternal(StringCipher.decode(new byte[]{}, 78) + level, (HashMap<String, String>) null);
    }

    public void startLevel(String level) {
        for (AnalyticsTracker factory : trackers) {
            factory.startLevel(level);
        }
        reportInternal(StringDecoder.decode(new byte[]{}, 190) + level, (HashMap<String, String>) null);
    }

    public void trackCustomParameter(String customParameter) {
        for (AnalyticsTracker factory : trackers) {
            factory.trackCustomParameter(customParameter);
        }

    }

    public void use(String item, int amount, double price) {
        for (AnalyticsTracker factory : trackers) {
            factory.use(item, amount, price);
        }
    }

}
