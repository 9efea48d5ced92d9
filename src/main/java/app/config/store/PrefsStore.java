package app.config.store;

import android.content.SharedPreferences;

import app.storage.task.SharedPrefs;
import app.util.common.keys.KeyBuilder;

/**
 * SharedPreferences 存储工具类
 * 
 * 提供组合键的字符串存储功能
 */
public class PrefsStore {

    // SharedPreferences 实例
    public static SharedPreferences prefsStore = SharedPrefs.INSTANCE.getPrefs();

    /**
     * 存储组合键对应的字符串
     * 
     * @param getDate 键的第一部分
     * @param prefix 键的第二部分
     * @param key 要存储的值
     */
    public static void putString4(String getDate, String prefix, String key) {
        prefsStore.edit()
                .putString(buildKey(getDate, prefix), key)
                .commit();
    }

    /**
     * 构建存储键名
     * 
     * @param getDate 键的第一部分
     * @param prefix 键的第二部分
     * @return 完整的键名
     */
    public static String buildKey(String getDate, String prefix) {
        return KeyBuilder.build(getDate, prefix);
    }

    /**
     * 获取组合键对应的字符串值
     * 
     * @param getDate 键的第一部分
     * @param prefix 键的第二部分
     * @param key 默认值
     * @return 字符串值，如果不存在则返回默认值
     */
    public static String getString(String getDate, String prefix, String key) {
        return prefsStore.getString(buildKey(getDate, prefix), key);
    }

}
