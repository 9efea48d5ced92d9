package app.crypto2;

import app.guard.strings.codec.impl.TextDecoder;

import com.xc.tqh.StringDecoder;

public final class ConfigKeysD {
   public static final ConfigKeysD INSTANCE = new ConfigKeysD();

   static {
      StringDecoder.decode(new byte[]{81}, 54);
      StringDecoder.decode(new byte[]{-68}, 207);
      TextDecoder.decode(new byte[]{}, 233);
      StringDecoder.decode(new byte[]{-18}, 157);
   }
}
