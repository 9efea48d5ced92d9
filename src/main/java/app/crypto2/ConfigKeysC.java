package app.crypto2;

import app.guard.strings.codec.impl.TextDecoder;

public final class ConfigKeysC {
   public static final ConfigKeysC INSTANCE = new ConfigKeysC();

   static {
      TextDecoder.decode(new byte[]{}, 168);
      TextDecoder.decode(new byte[]{}, 117);
   }
}
