/*
 * Every override here has an empty body, so level, purchase, bonus, profile, debug and OpenGL
 * calls return at once with no effect. The class stays abstract, so any AnalyticsTracker methods
 * not overridden here are left for each subclass.
 */
package ads.config2;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import analytics.bridge.AnalyticsTracker;

/**
 * Base of the analytics channels that handle only the activity and event calls; every other call is ignored.
 */
public abstract class ChannelAdapter extends AnalyticsTracker {

    /**
     * Neither application hook does anything, so a channel that needs early setup must override
     * them itself.
     */
    @Override
    public void applicationAttachBaseContext(Application app) {
    }

    @Override
    public void applicationOnCreate(Application app) {
    }

    /**
     * Both bonus overloads are ignored, whether or not a price id is passed.
     */
    @Override
    public void bonus(double amount, int type) {
    }

    @Override
    public void bonus(String priceId, int bonusAmount, double price, int bonusType) {
    }

    @Override
    public void buy(String name, int amount, double cost) {
    }

    @Override
    public void eventValue(Context context, String eventId, HashMap<String, String> map, int value) {
    }

    /**
     * Level progress calls (start, finish, fail) and setPlayerLevel are all dropped, and nothing
     * is recorded.
     */
    @Override
    public void failLevel(String level, String cause) {
    }

    @Override
    public void finishLevel(String level, String score) {
    }

    /**
     * Both sign-in overloads and sign-off do nothing, so no user id is kept by this base.
     */
    @Override
    public void profileSignIn(String uid) {
    }

    @Override
    public void profileSignIn(String provider, String uid) {
    }

    @Override
    public void profileSignOff() {
    }

    /**
     * The debug flag is discarded and no state changes.
     */
    @Override
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void setPlayerLevel(int level) {
    }

    @Override
    public void startLevel(String level) {
    }

    @Override
    public void use(String item, int number, double price) {
    }

    /**
     * The GL context is dropped and no reference to it is kept.
     */
    @Override
    public void setOpenGLContext(GL10 gl) {
    }
}
