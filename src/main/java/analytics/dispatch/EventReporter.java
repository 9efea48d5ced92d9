/*
 * Turns an event name and a parameter map into a cached analytics record. sendEvent checks a
 * stored on/off switch and the shared EventBlocker, then fills in common fields and hands the map
 * to AdViewModel. It then stores the map as JSON in EventCache and starts an upload once the cache
 * holds 30 or more records. recordEvent is a shortcut that packs one integer and two strings under
 * a fixed event name. Any Throwable inside sendEvent is caught and printed, so callers never see
 * an exception.
 */
package analytics.dispatch;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xc.tqh.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.config.store.DebugLog;
import app.config.store.MmkvStore;
import app.config.store.NtpClock;
import app.device.info.db.EventCache;
import app.net.http2.NetworkHelper;
import app.text.codec.internal.impl.TextCodec;

import org.json.JSONObject;

/**
 * 事件上报器。
 * <p>
 * 负责应用内事件的收集与处理：附加公共字段后交给 AdViewModel，
 * 写入本地事件缓存，并在缓存数量达到阈值时触发上传。
 * </p>
 */
public class EventReporter {

    public static EventReporter instance;

    public static EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public Context context;

    public long lastReportTime = 0L;
    public long lastSessionTime = 0L;

    /**
     * 以固定事件名上报一个整型值和两个字符串值。
     *
     * @param number     整型值
     * @param firstText  第一个字符串值
     * @param secondText 第二个字符串值
     */
    public void recordEvent(int number, String firstText, String secondText) {
        AdViewModel.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, 118), Integer.valueOf(number));
        params.put(TextCodec.decode(new byte[]{}, 41), firstText);
        params.put(StringDecoder.decode(new byte[]{}, 214), secondText);
        sendEvent(TextCodec.decode(new byte[]{}, 189), params);
    }

    /**
     * 记录自定义事件并可选带参数。
     *
     * @param key   事件名称
     * @param value 参数 Map
     */
    public void sendEvent(String key, Map<String, Object> value) {
        try {
            NetworkHelper.getInstance();
            // The switch defaults to 1 when nothing is stored, so reporting stays on unless the
            // stored value is exactly 0.
            int enable = MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 208), 1);
            // 检查上报开关是否关闭
            if (enable == 0) {
                DebugLog.info(TextCodec.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 54));
                return;
            }
            // 检查事件是否被拦截过滤
            if (!TextUtils.isEmpty(key)) {
                if (EventBlocker.instance == null) {
                    EventBlocker.instance = new EventBlocker();
                }
                if (EventBlocker.instance.shouldBlock(key)) {
                    DebugLog.info(StringDecoder.decode(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 185));
                    return;
                }
            }

            // A null map is replaced so the later putAll and addCommonFields calls have somewhere
            // to write. A non-null map passed in by the caller is modified in place.
            if (value == null) {
                value = new HashMap<>();
            }

            // 特定事件附加请求参数
            if (TextCodec.decode(new byte[]{}, 36).equals(key) || TextCodec.decode(new byte[]{}, 121).equals(key)) {
                Map<String, Object> reportData = NetworkHelper.getInstance().buildRequestParams(0);
                value.putAll(reportData);
            }

            // 注入公共字段
            addCommonFields(key, value);

            AdViewModel.getInstance().onEvent(key, value);

            // 保存上传事件
            EventCache.getInstance().insertRecord(key, new JSONObject(value).toString());

            // 判断是否需要批量上报
            if (EventCache.getInstance().count() >= 30) {
                EventCache.getInstance().upload();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the event name, NTP-adjusted time, a fresh random UUID, two counters, an NTP-sync
     * flag and the device uptime into params. Each call also increments both stored counters, so
     * calling it twice for one event would skip numbers.
     */
    public void addCommonFields(String eventName, Map<String, Object> params) {
        params.put(TextCodec.decode(new byte[]{}, 236), eventName);

        // 使用 NTP 校准后的时间
        params.put(TextCodec.decode(new byte[]{}, 63), NtpClock.getInstance().getNtpTime().getTime());

        // 为每次事件生成唯一 ID
        params.put(StringDecoder.decode(new byte[]{}, 66), UUID.randomUUID().toString());

        // 两个持久化计数器，每次事件递增后写回
        String firstCounterField = TextCodec.decode(new byte[]{}, 217);
        NetworkHelper.getInstance();
        String firstCounterKey = TextCodec.decode(new byte[]{}, 87);
        // This is a read-increment-write. With nothing stored, the first event gets 1 and the next
        // gets 2. The new value is written back so the following call continues from it.
        int firstCounter = MmkvStore.getInt(firstCounterKey, 0) + 1;
        MmkvStore.putInt(firstCounterKey, firstCounter);
        params.put(firstCounterField, firstCounter);

        String secondCounterField = TextCodec.decode(new byte[]{}, 243);
        NetworkHelper.getInstance();
        String secondCounterKey = StringDecoder.decode(new byte[]{}, 96);
        int secondCounter = MmkvStore.getInt(secondCounterKey, 0) + 1;
        MmkvStore.putInt(secondCounterKey, secondCounter);
        params.put(secondCounterField, secondCounter);

        // NTP 是否已同步
        params.put(TextCodec.decode(new byte[]{}, 41), NtpClock.getInstance().synced ? 1 : 0);

        // 系统启动以来经过的时长
        String elapsedField = StringDecoder.decode(new byte[]{}, 105);
        NtpClock.getInstance();
        // elapsedRealtime gives milliseconds since boot, including time spent in sleep. Wall-clock
        // changes do not affect it.
        params.put(elapsedField, SystemClock.elapsedRealtime());
    }

}
