/*
 * Keeps one shared NotificationHelper holding a NotificationManager taken from a context, that
 * context, and two string-keyed maps, and offers a hash over byte arrays.
 */
package app.download.task.worker.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.xc.tqh.StringDecoder;

import java.io.File;
import java.util.HashMap;

public class NotificationHelper {
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    public Notification notification;
    public static NotificationHelper instance;
    public HashMap<String, File> keyToFile;
    public HashMap<String, String> keyToValue;
    public RemoteViews remoteViews;
    public Context context;

    public NotificationHelper(final Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 153));
        this.context = context;
        keyToValue = new HashMap<>();
        keyToFile = new HashMap<>();
    }

    /**
     * The context passed on the first call is the one kept; later calls return the same instance
     * and ignore their argument.
     */
    public static NotificationHelper getInstance(final Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /**
     * Folds in each byte four bits at a time; whenever bits at position 28 or above appear, they
     * are mixed back into the low bits and then cleared, so the result stays below 2^28 after
     * every byte. An empty array gives 0, and {1, 2} gives (1 << 4) + 2 = 18.
     */
    public long hashBytes(final byte[] data) {
        long result = 0;
        long g;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            // 每循环一次，result向左移动4位，然后加上第i个字节的无符号值
            result = (result << 4) + (data[i] & 0xff);
            // 取出result中第28位及以上的所有高位
            g = result & ~0xfffffffL;
            if (g != 0) {
                // 将这些高位右移24位后异或回result，再异或g以清除这些高位
                result ^= (g >> 24);
                result ^= g;
            }
        }
        return result;
    }
}
