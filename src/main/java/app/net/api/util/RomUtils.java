/*
 * Works out which vendor ROM the device runs and its version, and caches the answer. getRomInfo
 * lowercases Build.BRAND and Build.MANUFACTURER, then checks them against the vendorTags arrays in
 * a fixed order. The first array with a matching token gives the ROM name, and its first entry is
 * used as that name. The version comes from getSystemProperty, which tries a reflective Build
 * method, then a shell command, then a properties file under the system root, then another
 * reflective lookup, and finally Build.DISPLAY and a default.
 */
package app.net.api.util;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.xc.tqh.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * description:获取rom相关信息的工具类
 */
public final class RomUtils {

	/**
	 * Stays null until the first getRomInfo call; after that the same instance is handed to every
	 * caller, so changing its public fields changes what later calls return.
	 */
	public static RomInfo cachedRomInfo = null;// 缓存获取的rom信息
	/**
	 * Filled lazily by getSystemProperty under the RomUtils class lock; if the lookup fails it
	 * stays null and the lookup is retried on the next call.
	 */
	public static Method systemPropertyGetter = null;// 系统属性读取方法

	/**
	 * Each vendorTags array is one vendor's token group, and its first element is the romName
	 * reported when any token matches; an empty array never matches, so its [0] is never read.
	 */
	public static final String[] vendorTagsA = {};

	public static final String[] vendorTagsB = {};

	public static final String[] vendorTagsC = {};

	public static final String[] vendorTagsD = { StringDecoder.decode(new byte[]{}, 85)};

	public static final String[] vendorTagsE = {};

	public static final String[] vendorTagsF = {};

	public static final String[] vendorTagsG = { StringDecoder.decode(new byte[]{}, 130)};

	public static final String[] vendorTagsH = {};

	public static final String[] vendorTagsI = {};

	public static final String[] vendorTagsJ = {};

	public static final String[] vendorTagsK = {};

	public static final String[] vendorTagsL = {};

	public static final String[] vendorTagsM = {};

	public static final String[] vendorTagsN = {};
	public static final String[] vendorTagsO = {};
	public static final String[] vendorTagsP = {};
	public static final String[] vendorTagsQ = {};
	public static final String[] vendorTagsR = {};
	public static final String[] vendorTagsS = {};
	public static final String[] vendorTagsT = {};

	static {
		// 解码结果未被保存
		app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 164);
		app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 45);
		StringDecoder.decode(new byte[]{}, 47);
		app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 250);
		StringDecoder.decode(new byte[]{}, 207);
		StringDecoder.decode(new byte[]{}, 127);
		app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 208);
		app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 5);
		app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 99);
		StringDecoder.decode(new byte[]{}, 100);
	}


	/** 判断rom名是否为vendorTagsD的首项 */
	public static boolean isPrimaryRom() {
		RomInfo info = getRomInfo();
		// Triggers detection if nothing is cached yet; vendorTagsD holds one element, so index 0
		// exists.
		return vendorTagsD[0].equals(info.romName);
	}

	/** 判断品牌或厂商中是否包含token中的任何一个字符串 */
	public static boolean containsAnyToken(String brand, String manufacturer, String... tokens) {
		// Matching is a case-sensitive substring test, and getRomInfo passes lowercased values, so
		// tokens only match if they are lowercase too; no tokens gives false, and an empty-string
		// token matches any input.
		for (String s : tokens) {
			if (brand.contains(s) || manufacturer.contains(s)) {
				return true;
			}
		}
		return false;
	}

	public static RomInfo getRomInfo() {
		if (cachedRomInfo != null) {
			return cachedRomInfo;
		}
		// The cache is set before its fields are filled, so later calls return this same object
		// without running detection again.
		cachedRomInfo = new RomInfo();

		// 品牌
		String brand;
		try {
			brand = Build.BRAND;
			if (!TextUtils.isEmpty(brand)) {
				brand = brand.toLowerCase();
			} else {
				// An empty or unreadable brand is replaced with a fixed fallback, so
				// containsAnyToken always gets a String built here rather than the raw Build
				// field.
				brand = app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 146);
			}
		} catch (Throwable e) {
			brand = app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 146);
		}

		// 厂商
		String manufacturer;
		try {
			manufacturer = Build.MANUFACTURER;
			if (!TextUtils.isEmpty(manufacturer)) {
				manufacturer = manufacturer.toLowerCase();
			} else {
				manufacturer = StringDecoder.decode(new byte[]{}, 58);
			}
		} catch (Throwable e) {
			manufacturer = StringDecoder.decode(new byte[]{}, 58);
		}

		// Checks run from A to T and the first match wins, so a device whose brand or manufacturer
		// matches tokens in several arrays gets the earliest array's name.
		if (containsAnyToken(brand, manufacturer, vendorTagsA)) {
			cachedRomInfo.romName = vendorTagsA[0];
			String version = getSystemProperty(StringDecoder.decode(new byte[]{}, 127));
			// split treats its argument as a regular expression; if the property reads "X<sep>Y"
			// the version becomes "Y", and with no separator the whole value is kept.
			String[] versionArr = version.split(StringDecoder.decode(new byte[]{}, 191));
			if (versionArr.length > 1) {
				cachedRomInfo.romVersion = versionArr[1];
			} else {
				cachedRomInfo.romVersion = version;
			}
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand,manufacturer,vendorTagsB)) {
			cachedRomInfo.romName = vendorTagsB[0];
			cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 157));
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsC)) {
			cachedRomInfo.romName = vendorTagsC[0];
			cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 161));
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsD)) {
			cachedRomInfo.romName = vendorTagsD[0];
			cachedRomInfo.romVersion = getSystemProperty(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 70));
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsE)) {
			cachedRomInfo.romName = vendorTagsE[0];
			cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 180));
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsF)) {
			cachedRomInfo.romName = vendorTagsF[0];
			cachedRomInfo.romVersion = getSystemProperty(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 60));
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsG)) {
			cachedRomInfo.romName = vendorTagsG[0];
			cachedRomInfo.romVersion = getSystemProperty(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 10));
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsH)) {
			cachedRomInfo.romName = vendorTagsH[0];
			cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 160));
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsI)) {
			cachedRomInfo.romName = vendorTagsI[0];
			cachedRomInfo.romVersion = getSystemProperty(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 144));
			return cachedRomInfo;
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsJ)) {
			// Groups J to T set only the name and fall through to the shared version assignment
			// below.
			cachedRomInfo.romName = vendorTagsJ[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsK)) {
			cachedRomInfo.romName = vendorTagsK[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsL)) {
			cachedRomInfo.romName = vendorTagsL[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsM)) {
			cachedRomInfo.romName = vendorTagsM[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsN)) {
			cachedRomInfo.romName = vendorTagsN[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsO)) {
			cachedRomInfo.romName = vendorTagsO[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsP)) {
			cachedRomInfo.romName = vendorTagsP[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsQ)) {
			cachedRomInfo.romName = vendorTagsQ[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsR)) {
			cachedRomInfo.romName = vendorTagsR[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsS)) {
			cachedRomInfo.romName = vendorTagsS[0];
		}
		else if (containsAnyToken(brand, manufacturer, vendorTagsT)) {
			cachedRomInfo.romName = vendorTagsT[0];
		}
		// ////////////////其他厂商/////////////////////////
		else {
			// Unknown vendors are reported by their lowercased manufacturer string.
			cachedRomInfo.romName = manufacturer;
		}
		// An empty property name makes getSystemProperty return "" at once, so these branches
		// always end with an empty romVersion.
		cachedRomInfo.romVersion = getSystemProperty("");

		return cachedRomInfo;
	}

	/** 读取系统属性 */
	public static String getSystemProperty(String propName) {
		String line = "";
		BufferedReader input = null;
		// Null or empty names return "" before any fallback, including the Build.DISPLAY one.
		if (TextUtils.isEmpty(propName)) {
			return "";
		}
		synchronized (RomUtils.class) {
			if (systemPropertyGetter == null) {
				Method getter = null;
				try {
					// Looks up a declared static Build method that takes a String; setAccessible
					// below lets it be called even if it is not public.
					getter = Build.class.getDeclaredMethod(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 130), String.class);
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
				if (getter != null) {
					getter.setAccessible(true);
					systemPropertyGetter = getter;
				}
			}
		}

		String result = "";
		// 反射方法
		if (systemPropertyGetter != null) {
			try {
				// The receiver is null because the method is static; any failure is swallowed and
				// leaves result as "", which moves on to the command fallback.
				result = (String) systemPropertyGetter.invoke(null, propName);
			} catch (Exception ex) {
			}
			if (!TextUtils.isEmpty(result)) {
				return result;
			}
		}

		if (!TextUtils.isEmpty(propName)) {
			// 执行命令获取
			try {
				// The property name is appended to a fixed command prefix, and only the first line
				// of the process output is read.
				Process p = Runtime.getRuntime().exec(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 132)+propName);
				input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
				line = input.readLine();
				if (line == null) {
					line = "";
				}
			} catch (IOException e) {
				line = "";
			} finally {
				// The reader is closed in finally so the stream is released even when readLine
				// throws.
				if (input != null) {
					try {
						input.close();
					} catch (IOException e) {
					}
				}
			}

			if (TextUtils.isEmpty(line)) {
				// 属性配置文件
				try {
					Properties p = new Properties();
					// Read only when the command gave nothing; any load failure or missing key
					// leaves line as "".
					File prop = new File(Environment.getRootDirectory(), app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 136));
					p.load(new FileInputStream(prop));
					line = p.getProperty(propName, "");
				} catch (Exception ex) {
					line = "";
				}

				// 反射读取
				if (TextUtils.isEmpty(line) && Build.VERSION.SDK_INT < 28) {
					try {
						Class<?> propertiesClass = Class.forName(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 110));
						Method readMethod = propertiesClass.getMethod(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 9), String.class, String.class);
						// readMethod is static, so the receiver passed here is ignored.
						line = (String) readMethod.invoke(propertiesClass, propName, "");
					} catch (Exception ex) {
					}
				}
			}
		}

		// An empty result, or one equal to a specific fixed value, is replaced with the lowercased
		// Build.DISPLAY when that is non-empty.
		if (TextUtils.isEmpty(line) || line.equals(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 129))) {
			try {
				String romDisplayId = Build.DISPLAY;
				if (!TextUtils.isEmpty(romDisplayId)) {
					line = romDisplayId.toLowerCase();
				}
			} catch (Throwable e) {
			}
		}

		if (TextUtils.isEmpty(line)) {
			// If every source came back empty, a fixed default string is returned instead.
			line = app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 67);
		}
		return line;
	}

	/**
	 * Plain holder filled in by getRomInfo; both fields are public and are shared through the
	 * cache.
	 */
	public static class RomInfo {

		// 厂商
		public String romName;
		// 版本号
		public String romVersion;

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder()
					.append(StringDecoder.decode(new byte[]{}, 142))
					.append(romName)
					.append(app.core.strings.codec.impl.EncodedStrings.decode(new byte[]{}, 235)).append(romVersion);
			return app.core.text.builder.TextBuilders.appendAndBuild(new byte[]{43}, 179, builder);
		}
	}
}
