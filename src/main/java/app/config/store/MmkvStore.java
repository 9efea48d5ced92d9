/*
 * Static typed reads and writes against MMKV's default instance, which is fetched anew on every
 * call. MMKV.initialize must already have run. Reads return the supplied default when the key has
 * no stored value.
 */
package app.config.store;

import com.tencent.mmkv.MMKV;

public final class MmkvStore {

    public static MMKV getStore() {
        return MMKV.defaultMMKV();
    }

    public static int getInt(String key, int defaultValue) {
        return getStore().decodeInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getStore().decodeLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return getStore().decodeString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getStore().encode(key, value);
    }

    public static void putLong(String key, long value) {
        getStore().encode(key, value);
    }

    public static void putString(String key, String value) {
        getStore().encode(key, value);
    }
}
