package app.crypto2;

import app.guard.strings.codec.impl.TextDecoder;

import com.xc.tqh.StringDecoder;

public final class ConfigKeysB {
   public static final ConfigKeysB INSTANCE = new ConfigKeysB();

   static {
      TextDecoder.decode(new byte[]{}, 242);
      TextDecoder.decode(new byte[]{}, 99);
      StringDecoder.decode(new byte[]{}, 32);
   }
}
