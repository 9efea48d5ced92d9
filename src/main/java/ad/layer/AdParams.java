/*
 * Holds optional string parameters and reads one value from them under a fixed decoded key.
 */
package ad.layer;

import app.util.text.codec.impl.ByteStringDecoder;

import java.util.HashMap;

public class AdParams {


    public HashMap<String, String> params = null;

    /**
     * Returns an empty string, never null, when params is null, when the key is absent, or when
     * its stored value is null.
     */
    public String getParam() {
        String param = ByteStringDecoder.decode(new byte[]{}, 138);
        String result = null;
        if (this.params != null) {
            result = this.params.get(param);
        }
        return result == null ? "" : result;
    }
}
