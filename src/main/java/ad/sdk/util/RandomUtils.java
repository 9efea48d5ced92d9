/*
 * Static helpers that jitter a number into a random band around it and flatten a JSON object into
 * a string map.
 */
package ad.sdk.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RandomUtils {

    /**
     * Picks from [min, max) after truncating both bounds. For example, 100 gives 85 and 99, so the
     * result is 85 to 98. When the band collapses, as for 5 (4 and 4) or for any negative value, 0
     * is returned.
     */
    public static int randomBelow(int value){
        int min = (int)(0.85 * value);
        int max = (int)(0.99 * value);
        int loadValue = 0;
        if (max > min) {
            loadValue = new Random().nextInt(max - min) + min;
        }else {
            loadValue = 0;
        }
        return loadValue;
    }

    /**
     * Same pattern with 120% and 150%: 100 gives 120 to 149, 2 gives 2 (bounds 2 and 3), and 1 or
     * a negative value gives 0.
     */
    public static int randomAbove(int value){
        int min = (int) (1.2d * value);
        int max = (int) (1.5d * value);
        int loadValue = 0;
        if (max > min) {
            loadValue = new Random().nextInt(max - min) + min;
        }else {
            loadValue = 0;
        }
        return loadValue;
    }

    /**
     * Returns an empty map for null, empty or unparsable content. If getString throws partway
     * through, the keys copied so far stay in the returned map and the exception is printed.
     */
    public static HashMap<String,String> jsonToMap(String content){
        HashMap<String,String> map = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(content)) {
                JSONObject cacheObject = new JSONObject(content);
                final JSONArray names = cacheObject.names();
                // names() is null for an object without keys
                int len = names == null ? 0 : names.length();
                for (int j = 0; j < len; j++) {
                    map.put(names.getString(j), cacheObject.getString(names.getString(j)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
