package app.crypto2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

import app.util.crypto.bytes.impl.ByteUtils;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesDecryptor {
   public static String secretKey;

   static {
      byte[] bytes = {};
      // Undo the chained XOR encoding, from the last byte down to the second
      int index = bytes.length - 1;
      if (1 <= index) {
         while (true) {
            int next = index - 1;
            bytes[index] ^= bytes[index - 1];
            if (1 > next) {
               break;
            }
            index = next;
         }
      }
      bytes[0] = (byte) ((byte) 7 ^ bytes[0]);
      secretKey = new String(bytes, Charsets.UTF_8);
      try {
         Security.addProvider(new BouncyCastleProvider());
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   public static String decrypt(String encryptedData) throws Exception {
      byte[] decryptedBytes = Base64.decode(encryptedData, 0);
      byte[] iv = secretKey.getBytes(StandardCharsets.UTF_8);
      byte[] key = {};
      ByteUtils.decodeInPlace(key, 138);
      Cipher cipher = Cipher.getInstance(new String(key, Charsets.UTF_8));
      SecretKeySpec secretKeySpec = new SecretKeySpec(iv, ByteUtils.algorithmName());
      AlgorithmParameters parameters = AlgorithmParameters.getInstance(ByteUtils.algorithmName());
      IvParameterSpec ivSpec = new IvParameterSpec(iv);
      parameters.init(ivSpec);
      cipher.init(2, secretKeySpec, parameters);
      byte[] decryptedIVAndText = cipher.doFinal(decryptedBytes);
      return new String(decryptedIVAndText, StandardCharsets.UTF_8);
   }
}
