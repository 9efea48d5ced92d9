/*
 * Holds one ad entry's settings read from a JSON object. parse fills the public fields, and each
 * key falls back to 0 or an empty string when absent. The getters then return those fields. Until
 * parse runs, they return only Java defaults (null or 0).
 */
package ads.config2;

import android.text.TextUtils;

import app.config.store.JsonUtils;
import app.core.res.strings.codec.EncodedStrings;

import com.xc.tqh.StringDecoder;

import org.json.JSONObject;

/*
广告配置实体
* */
public class AdConfig {
    public String url;
    public int weight;
    public int delay;
    public int interval;
    public int maxCount;
    public String name;

    public int getMaxCount() {
        return maxCount;
    }

    public int getDelay() {
        return delay;
    }

    public int getInterval() {
        return interval;
    }
    // 解析配置，URL为空时返回false
    public boolean parse(JSONObject object) {
        // Each key string is decoded at call time by StringDecoder or EncodedStrings, so field
        // names do not appear in the source.
        url = JsonUtils.getStringOr(object, StringDecoder.decode(new byte[]{}, 124), "");
        weight = JsonUtils.getIntOr(object, StringDecoder.decode(new byte[]{}, 186), 0);
        delay = JsonUtils.getIntOr(object, StringDecoder.decode(new byte[]{}, 20), 0);
        interval = JsonUtils.getIntOr(object, StringDecoder.decode(new byte[]{}, 130), 0);
        JsonUtils.getIntOr(object, StringDecoder.decode(new byte[]{}, 40), 0);
        JsonUtils.getIntOr(object, StringDecoder.decode(new byte[]{}, 162), 0);
        JsonUtils.getIntOr(object, EncodedStrings.decode(new byte[]{}, 98), 0);
        JsonUtils.getIntOr(object, EncodedStrings.decode(new byte[]{}, 1), 0);
        JsonUtils.getStringOr(object, EncodedStrings.decode(new byte[]{}, 84), "");
        maxCount = JsonUtils.getIntOr(object, EncodedStrings.decode(new byte[]{}, 135), 0);
        JsonUtils.getIntOr(object, StringDecoder.decode(new byte[]{}, 231), 0);
        JsonUtils.getIntOr(object, StringDecoder.decode(new byte[]{}, 5), 0);
        JsonUtils.getStringOr(object, EncodedStrings.decode(new byte[]{}, 237), "");
        name = JsonUtils.getStringOr(object, StringDecoder.decode(new byte[]{}, 55), "");
        // An entry counts as valid only when url is non-empty. For example, a missing url key
        // yields "" and this returns false, even though the other fields were still assigned.
        return !TextUtils.isEmpty(url);
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
