/*
 * Decides whether an event name should be dropped before it is reported. A name is blocked when it
 * both starts with one fixed string and ends with another, or when it appears in blockedEvents.
 * Each block writes a debug log line that includes the event name.
 */
package analytics.dispatch;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;

import app.config.store.DebugLog;
import app.text.builder.internal.StringAppender;
import app.text.codec.internal.impl.TextCodec;

public class EventBlocker {

    public static EventBlocker instance;

    public int lastIndex = -1;

    public ArrayList<String> blockedEvents = new ArrayList<>();

    /**
     * The prefix and suffix tests must both pass for the first rule. A null list skips the second
     * rule, and an empty list never blocks. A null evt throws from startsWith, so callers must
     * pass a non-null name.
     */
    public boolean shouldBlock(String evt) {
        // 同时匹配前缀与后缀的事件直接拦截
        if (evt.startsWith(StringDecoder.decode(new byte[]{}, 242))
                && evt.endsWith(StringDecoder.decode(new byte[]{}, 178))) {
            String tag = TextCodec.decode(new byte[]{}, 19);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded(new byte[]{}, 40, builder, evt);
            DebugLog.info(tag, builder.append(TextCodec.decode(new byte[]{}, 226)).toString());
            return true;
        }
        // 命中拦截列表的事件
        if (blockedEvents != null) {
            if (blockedEvents.contains(evt)) {
                String tag = TextCodec.decode(new byte[]{}, 30);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendDecoded(new byte[]{}, 109, builder, evt);
                DebugLog.info(tag, builder.append(StringDecoder.decode(new byte[]{}, 58)).toString());
                return true;
            }
        }
        return false;
    }
}
