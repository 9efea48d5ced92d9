package app.crypto2;

import app.guard.strings.codec.impl.TextDecoder;

public final class ConfigKeysA {
   public static final ConfigKeysA INSTANCE = new ConfigKeysA();

   static {
      TextDecoder.decode(new byte[]{}, 99);
      TextDecoder.decode(new byte[]{}, 129);
   }
}
