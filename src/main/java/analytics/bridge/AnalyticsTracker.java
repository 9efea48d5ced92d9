/*
 * Defines the callbacks that AnalyticsManager forwards to each loaded tracker. Subclasses are
 * created reflectively, so they need a no-argument constructor. Most methods are abstract and must
 * be implemented, while the last five have empty default bodies and need overriding only when a
 * tracker uses them.
 */
package analytics.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Basic Tongji interface
 */
public abstract class AnalyticsTracker {

    /**
     * The manager discards the returned value, so returning false does not remove the tracker or
     * stop other calls.
     */
    public abstract boolean init(Context baseContext);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Activity a);

    public abstract void onDestroy(Activity a);

    public abstract void onPause(Activity a);

    public abstract void onResume(Activity a);

    public abstract void applicationAttachBaseContext(Application app);

    public abstract void applicationOnCreate(Application app);

    public abstract void bonus(double amount, int type);

    public abstract void bonus(String priceId, int bonusAmount, double price, int bonusType);

    public abstract void buy(String name, int amount, double cost);

    public abstract void event(Context context, String eventId);

    public abstract void event(Context context, String eventId, String label);

    /**
     * The manager gives each tracker its own copy of the map, so changes made here stay local.
     */
    public abstract void event(Context context, String eventId, HashMap<String, String> map);


    /**
     * The map received here is the caller's own object, not a copy, unlike the map overload of
     * event.
     */
    public abstract void eventValue(Context mainActivity, String eventId, HashMap<String, String> map,
                                    int value);

    public abstract void failLevel(String level, String cause);

    public abstract void finishLevel(String level, String score);

    public abstract void pay(double purchase, double coinAmount, int source);

    public abstract void pay(double cash, String item, int itemNumber, double price, int source);

    public abstract void profileSignIn(String uid);

    public abstract void profileSignIn(String provider, String uid);

    public abstract void profileSignOff();

    public abstract void setDebugMode(boolean debug);

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);

    public abstract void use(String item, int number, double price);

    public abstract void setOpenGLContext(GL10 gl);

    /**
     * Empty default: the manager calls this on every tracker, so trackers that don't override it
     * silently ignore the id.
     */
    public void setAccountId(String accountId) {
    }

    public void onPageStart(String pageName) {

    }

    public void onPageEnd(String pageName) {

    }

    public void setFirstLaunchEvent(Context applicationContext, List<String> list) {

    }


    public void trackCustomParameter(String customParameter) {
    }

}
