/*
 * Carries the fields of one ad event and turns them into a JSON string. The constructor sets the
 * four identifiers, while errorCode, placement, platform and adType are public fields that callers
 * assign before toJson.
 */
package ad.layer;

import app.util.text.codec.impl.ByteStringDecoder;
import com.strings.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventData {
    public String appId;
    public String slotId;
    public String requestId;
    public String extra;
    /**
     * Stays 0 unless a caller assigns it.
     */
    public int errorCode;
    public String placement;
    public String platform;
    public String adType;

    public AdEventData(String appId, String slotId, String requestId, String extra) {
        this.appId = appId;
        this.slotId = slotId;
        this.requestId = requestId;
        this.extra = extra;
    }

    /**
     * Builds a new JSONObject on each call and puts all eight fields under fixed decoded keys.
     * JSONObject.put removes a key whose value is null, so unset string fields are left out of the
     * output rather than written as null.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(ByteStringDecoder.decode(new byte[]{}, 26), this.errorCode);
            json.put(StringDecoder.decode(new byte[]{}, 136), this.placement);
            json.put(StringDecoder.decode(new byte[]{}, 217), this.platform);
            json.put(ByteStringDecoder.decode(new byte[]{}, 166), this.adType);
            json.put(StringDecoder.decode(new byte[]{}, 36), this.appId);
            json.put(StringDecoder.decode(new byte[]{}, 91), this.slotId);
            json.put(ByteStringDecoder.decode(new byte[]{}, 57), this.requestId);
            json.put(StringDecoder.decode(new byte[]{}, 201), this.extra);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // After a JSONException the stack trace is printed and an empty string is returned, so
        // callers receive "" instead of an exception.
        return "";
    }
}
