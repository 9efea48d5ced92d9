package ad.layer;

import android.text.TextUtils;
import android.util.ArrayMap;

import app.activity.filter.UsageReporter;
import app.singleton.SingletonBase;
import com.xc.tqh.StringDecoder;
import core.text.encoded.bytes.ByteStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventTracker extends SingletonBase {
    // 单例对象
    public static final EventTracker INSTANCE = new EventTracker();
    public int loadCount;
    public int showCount;
    public int failCount;
    public int clickCount;
    public ArrayList<Long> timestamps = new ArrayList<>();
    public long startTime;
    public final int[] stageCounts = new int[16];
    public int lastStage;

    /**
     * 跟踪事件
     */
    public void trackEvent(String name, Map<String, String> map) {
        if (map != null) {
            UsageReporter.sendReport(name, map);
        } else {
            ArrayMap<String, String> params = new ArrayMap<>(1);
            params.put(name, name);
            UsageReporter.sendReport(name, params);
        }
        try {
            Map<String, Object> params = new HashMap<>();
            if (map != null) {
                params.putAll(map);
            }
            com.elvelix.stats.EventTracker.trackEvent(name, params);
        } catch (Exception e) {
        }
    }

    // 名称为空或包含任一屏蔽关键字时返回 false
    public final boolean isAllowed(String eventName) {
        if (TextUtils.isEmpty(eventName)) return false;
        String low = eventName.toLowerCase();
        if (low.contains(ByteStrings.decode(new byte[]{}, 208))) return false;
        if (low.contains(ByteStrings.decode(new byte[]{}, 77))) return false;
        return !low.contains(StringDecoder.decode(new byte[]{}, 153));
    }

}
