package app.strings;

import android.content.Context;

import app.activity.filter.PopupManager;
import app.config.store.ConfigParser;
import app.singleton.SingletonBase;

public class StringStore extends SingletonBase {

    public ConfigParser cache = null;

    public StringStore() {
        final PopupManager ctx = PopupManager.current();
        final Context context = ctx.getContext();
        if (ConfigParser.instance == null) {
            ConfigParser.instance = new ConfigParser(context);
        }
        this.cache = ConfigParser.instance;
    }

    // Returns the stored value for the key, or the key itself when none is stored.
    public String getString(final String str) {
        if (cache == null) {
            return "";
        }
        if (cache.values.containsKey(str)) {
            return cache.values.get(str);
        }
        return str;
    }

    public static StringStore shared() {
        return (StringStore) SingletonBase.getInstance(StringStore.class);
    }
}
