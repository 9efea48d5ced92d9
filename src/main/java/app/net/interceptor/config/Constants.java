/*
 * Holds one configuration string, looked up from AppManager once when the class is first
 * initialized, using a key produced by StringDecoder.
 */
package app.net.interceptor.config;

import app.cache2.AppManager;
import com.stringcodec.core.util.ByteDecoder;

import com.xc.tqh.StringDecoder;

public final class Constants {

    public static final Constants INSTANCE;

    public static final String CONSTANT_VALUE;

    static {
        INSTANCE = null;
        // Assigned once here, so later changes in AppManager are not reflected in this field.
        CONSTANT_VALUE = AppManager.INSTANCE.getConfigValue(StringDecoder.decode(new byte[]{}, 101));
        // Decoder calls whose results are not used.
        StringDecoder.decode(new byte[]{}, 101);
        StringDecoder.decode(new byte[]{}, 246);
        StringDecoder.decode(new byte[]{}, 82);
        ByteDecoder.decode(new byte[]{}, 164);
        ByteDecoder.decode(new byte[]{}, 100);
        StringDecoder.decode(new byte[]{}, 181);
        StringDecoder.decode(new byte[]{}, 166);
    }
}
