/*
 * Turns a byte array into text by mapping each byte to two entries of a sixteen-entry lookup
 * table, the high four bits first and then the low four. An empty array gives an empty string.
 */
package app.net.api.util;

import app.text.codec.TextDecoder;
import com.xc.tqh.StringDecoder;

public final class HexEncoder {
    /**
     * Indexed by values from 0 to 15, so toHex depends on it having exactly sixteen entries in
     * this order.
     */
    public static final String[] HEX_DIGITS = {StringDecoder.decode(new byte[]{64}, 78), StringDecoder.decode(new byte[]{97}, 186),
            TextDecoder.decode(new byte[]{}, 181),
            StringDecoder.decode(new byte[]{77}, 191),
            TextDecoder.decode(new byte[]{}, 180),
            StringDecoder.decode(new byte[]{99}, 51), StringDecoder.decode(new byte[]{54}, 96), StringDecoder.decode(new byte[]{-57}, 30),
            StringDecoder.decode(new byte[]{-88}, 146),
            TextDecoder.decode(new byte[]{}, 188),
            TextDecoder.decode(new byte[]{}, 32),
            StringDecoder.decode(new byte[]{-30}, 36), StringDecoder.decode(new byte[]{-77}, 202), StringDecoder.decode(new byte[]{100}, 56),
            TextDecoder.decode(new byte[]{}, 75),
            StringDecoder.decode(new byte[]{56}, 15)};

    public static String toHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i];
            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255 and keeps both
            // indices within 0..15.
            if (value < 0) {
                value += 256;
            }
            // For byte -85 the value becomes 171, giving high 10 and low 11, so entry 10 is
            // appended and then entry 11.
            int high = value / 16;
            int low = value % 16;
            String[] digits = HEX_DIGITS;
            stringBuffer.append(digits[high] + digits[low]);
        }
        return stringBuffer.toString();
    }
}
