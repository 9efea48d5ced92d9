/*
 * Runs two string-decoder calls on empty byte arrays once, when the class is first initialized.
 */
package app.ui.startup;

import com.xc.tqh.StringDecoder;

import app.util.strings.codec.bytes.ByteStrings;

public final class StartupInitializer {

  public static final StartupInitializer INSTANCE = null;

  static {
    ByteStrings.decode(new byte[0], 68);
    StringDecoder.decode(new byte[0], 165);
  }
}
