/*
 * Base class for setting up each ad source: subclasses implement initialize against the
 * Application and return a boolean.
 */
package ads.config2;

import android.app.Application;

/**
 * 各个广告的初始化
 */
public abstract class AdInitializer {
    public abstract boolean initialize(Application app);
}
