/*
 * Turns strings into hexadecimal digest text. hexDigest and digestString each hash the text's
 * default-charset bytes with a MessageDigest whose algorithm name comes from StringDecoder.
 * hexDigest formats the bytes itself with Integer.toHexString. digestString hands them to
 * bytesToHex, which builds each byte from two entries of the shared hexDigits table.
 */
package app.config.store;

import com.xc.tqh.StringDecoder;

import java.security.MessageDigest;

import lib.common.decode.TextDecoder;

public final class RouteTarget {

    /**
     * Has sixteen entries, indexed by bytesToHex with a nibble value from 0 to 15.
     */
    public static final String[] hexDigits = new String[]{
            StringDecoder.decode(new byte[]{}, 188),
            TextDecoder.decode(new byte[]{}, 250),
            TextDecoder.decode(new byte[]{}, 180),
            TextDecoder.decode(new byte[]{}, 42),
            TextDecoder.decode(new byte[]{}, 98),
            TextDecoder.decode(new byte[]{}, 34),
            StringDecoder.decode(new byte[]{}, 94),
            StringDecoder.decode(new byte[]{}, 188),
            TextDecoder.decode(new byte[]{}, 127),
            StringDecoder.decode(new byte[]{}, 239),
            StringDecoder.decode(new byte[]{}, 217),
            TextDecoder.decode(new byte[]{}, 183),
            TextDecoder.decode(new byte[]{}, 148),
            StringDecoder.decode(new byte[]{}, 244),
            StringDecoder.decode(new byte[]{}, 151),
            TextDecoder.decode(new byte[]{}, 4)};

    /**
     * 计算字符串的摘要，返回十六进制字符串，出错时返回空串
     */
    public static String hexDigest(String paramString) {
        // Starts as the empty string, so any failure in the try block returns "" rather than null.
        String hexString = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{77, 9, 62}, 24));
            byte[] byteArray = paramString.getBytes();
            byte[] digestBytes = messageDigest.digest(byteArray);
            StringBuilder hexValue = new StringBuilder();
            for (byte digestByte : digestBytes) {
                // 十六进制转换
                int val = ((int) digestByte) & 0xff;
                // Pads single-digit values so each byte always gives two characters, for example
                // 10 becomes "0a" while 255 stays "ff".
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            hexString = hexValue.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexString;
    }

    public static String digestString(String str) {
        // If str is null, new String(str) throws and null is returned. If the digest step throws
        // after the copy, the copied input text is returned unchanged.
        String resultString = null;
        try {
            resultString = new String(str);
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 14));
            resultString = bytesToHex(messageDigest.digest(resultString.getBytes()));
        } catch (Exception e) {
        }
        return resultString;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer hexStr = new StringBuffer();
        //把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Maps the signed byte range onto 0..255, for example -1 becomes 255.
            if (digital < 0) {
                digital += 256;
            }
            // i1 is the high nibble and i2 the low nibble, for example 255 gives 15 and 15, and 16
            // gives 1 and 0.
            int i1 = digital / 16;
            int i2 = digital % 16;
            hexStr.append(hexDigits[i1] + hexDigits[i2]);
        }
        return hexStr.toString();
    }


}
