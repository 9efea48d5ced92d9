/*
 * Three mutable static key strings, each decoded once when the class is first initialized.
 */
package app.core.model;

import com.xc.tqh.StringDecoder;

import app.strings.codec.impl.ByteStrings;

public class ConfigStrings {
    public static String primaryKey = ByteStrings.decode(new byte[]{}, 183);
    public static String secondaryKey = StringDecoder.decode(new byte[]{}, 165);
    public static String tertiaryKey = StringDecoder.decode(new byte[]{}, 228);
}
