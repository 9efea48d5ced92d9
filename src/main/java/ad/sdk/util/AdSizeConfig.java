/*
 * Keeps the ad width in a static field shared with WidthLayoutListener, which writes both this
 * field and the stored preference.
 */
package ad.sdk.util;

import com.xc.tqh.StringDecoder;

import app.config.store.PrefsStore;
import ad.text.decode.bytes.codec.ByteStrings;

public class AdSizeConfig {

    public static int defaultWidth = 320;

    /**
     * Reads the stored width with a default of 0. A stored 0 keeps the current defaultWidth (320
     * if nothing has changed it); any other value, such as 360, replaces it and is returned.
     */
    public static int loadWidth(){
        int width = PrefsStore.prefsStore.getInt(PrefsStore.buildKey(ByteStrings.decode(new byte[0], 194),StringDecoder.decode(new byte[0], 9)),0);
        if (width != 0) {
            defaultWidth = width;
        }
        return defaultWidth;
    }

}
