/*
 * Holds USER_TOKEN, read from AppManager once during class initialization, so later changes to the
 * token are not seen here.
 */
package weather.api;

import app.cache2.AppManager;
import app.support.codec.StringCipher;

import com.xc.tqh.StringDecoder;

/**
 * API 常量
 */
final public class ApiConstants {

	public static final ApiConstants INSTANCE = null;

	public static final String USER_TOKEN = AppManager.INSTANCE.getUserToken();

	static {
		StringCipher.decode(new byte[] {}, 141);
		StringDecoder.decode(new byte[] {}, 95);
		StringCipher.decode(new byte[] {}, 62);
	}
}
