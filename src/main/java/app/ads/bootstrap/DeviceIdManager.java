/*
 * Derives one stable device identifier and records which source it came from. resolveDeviceId
 * first reads a stored value and keeps it if isValidId accepts it. Otherwise it hashes the
 * caller's id, or walks a fixed chain of hardware and system sources, into a name-based UUID and
 * persists both the UUID and a source label through MmkvStore. The shared getInstance object keeps
 * deviceId, idSource and retryCount between calls, so an earlier call changes how a later one
 * behaves.
 */
package app.ads.bootstrap;

import android.os.Build;
import android.text.TextUtils;

import com.zalmetia.dralanex.DeviceUtils;
import com.xc.tqh.StringDecoder;

import java.util.UUID;
import java.util.regex.Pattern;

import app.activity.filter.PopupManager;
import app.config.store.DebugLog;
import app.config.store.MmkvStore;
import app.support.codec.strings.core.TextDecoder;
import app.support.text.builder.ConcatHelper;

/**
 * 设备ID管理器
 * 负责生成、缓存和管理设备标识符
 */
public class DeviceIdManager {

    public static DeviceIdManager instance;
    public long lastCheckTime;
    public int retryCount;
    /**
     * Current identifier; after a successful resolve it holds a name-based UUID string or the
     * default value.
     */
    public String deviceId;
    /**
     * Label naming which source produced deviceId; it is persisted next to it.
     */
    public String idSource;

    /**
     * 解析设备ID
     * 优先从缓存获取，缓存无效则生成新ID并写入缓存
     */
    public void resolveDeviceId(String idValue, boolean prewarmingEnabled) {
        deviceId = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 191), "");

        // A stored value that passes isValidId ends the call, so nothing below runs again once an
        // id has been persisted and can be read back.
        if (isValidId(deviceId)) {
            return;
        }

        // With retryCount at 0 and no caller id, the first such call only bumps the counter and
        // returns; a later call with an empty id goes on to the device-source chain.
        if (retryCount <= 0 && TextUtils.isEmpty(idValue)) {
            retryCount++;
            return;
        }

        DebugLog.warn(TextDecoder.decode(new byte[]{}, 125), ConcatHelper.prefixDecoded(new byte[]{}, 241, new StringBuilder(), idValue));

        // 传入的ID有效时直接使用
        if(isValidId(idValue)) {
            idSource = StringDecoder.decode(new byte[]{}, 218);
            // UUID.nameUUIDFromBytes is deterministic, so the same idValue always maps to the same
            // UUID, while the raw value is never stored.
            deviceId = UUID.nameUUIDFromBytes(idValue.getBytes()).toString();
            MmkvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 4), deviceId);
            MmkvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 125), idSource);

        } else if (PopupManager.getInstance3().fallbackActivity != null || prewarmingEnabled) {
            String deviceInfo;
            int sdkInt = Build.VERSION.SDK_INT;

            // Each later step runs only while deviceId is still invalid, so the first source that
            // yields a valid UUID wins: Android ID plus hardware (below API 26), then IMEI, MAC, a
            // brand-specific system property, serial plus build id (API 26+), boot time plus
            // hardware, and finally the default.
            if (sdkInt < 26) {
                // Android 8.0 以下使用 ANDROID_ID
                deviceInfo = DeviceUtils.getStoredAndroidId() + DeviceUtils.getHardware();

                if (!TextUtils.isEmpty(deviceInfo)) {
                    idSource = ConcatHelper.appendDecoded(new byte[]{}, 97, new StringBuilder().append(DeviceUtils.getHardware()));
                    deviceId = UUID.nameUUIDFromBytes(deviceInfo.getBytes()).toString();
                }

                DebugLog.warn(StringDecoder.decode(new byte[]{}, 7), ConcatHelper.prefixDecoded(new byte[]{}, 216, new StringBuilder(), deviceInfo));
            }

            // 获取IMEI
            if (!isValidId(deviceId)) {
                deviceInfo = DeviceUtils.getImei();

                if (!TextUtils.isEmpty(deviceInfo)) {
                    idSource = ConcatHelper.appendDecodedTail(new byte[]{}, 202, ConcatHelper.builderOf(deviceInfo));
                    deviceId = UUID.nameUUIDFromBytes(deviceInfo.getBytes()).toString();
                }

                DebugLog.warn(StringDecoder.decode(new byte[]{}, 42), ConcatHelper.prefixDecoded(new byte[]{}, 208, new StringBuilder(), deviceInfo));
            }

            // 获取MAC地址
            if (!isValidId(deviceId)) {
                deviceInfo = DeviceUtils.getMacAddress();

                if (!TextUtils.isEmpty(deviceInfo)) {
                    idSource = ConcatHelper.appendDecodedTail(new byte[]{28, 47}, 118, ConcatHelper.builderOf(deviceInfo));
                    deviceId = UUID.nameUUIDFromBytes(deviceInfo.getBytes()).toString();
                }

                DebugLog.warn(StringDecoder.decode(new byte[]{}, 96), ConcatHelper.prefixDecoded(new byte[]{}, 72, new StringBuilder(), deviceInfo));
            }

            // 特定品牌时使用系统属性
            if (!isValidId(deviceId)) {
                deviceInfo = DeviceUtils.getBrand();

                // The brand is lowercased before comparing, so matching ignores case.
                if (!TextUtils.isEmpty(deviceInfo) && (deviceInfo.toLowerCase().equals(TextDecoder.decode(new byte[]{}, 152)) || deviceInfo.toLowerCase().equals(StringDecoder.decode(new byte[]{}, 161)))) {
                    deviceInfo = DeviceUtils.getSystemProperty("") + DeviceUtils.getHardware();

                    if (!TextUtils.isEmpty(deviceInfo)) {
                        idSource = ConcatHelper.appendDecoded(new byte[]{}, 23, new StringBuilder().append(DeviceUtils.getHardware()));
                        deviceId = UUID.nameUUIDFromBytes(deviceInfo.getBytes()).toString();
                    }

                    DebugLog.warn(StringDecoder.decode(new byte[]{}, 91), ConcatHelper.joinDecoded(new byte[]{}, 108, new StringBuilder(), deviceInfo));
                }
            }

            // 获取设备序列号
            if (!isValidId(deviceId) && sdkInt >= 26) {
                deviceInfo = DeviceUtils.getSerialNumber();

                // A serial equal to the decoded value is rejected, so it is not used as an
                // identity source.
                if (!TextUtils.isEmpty(deviceInfo) && !deviceInfo.equals(StringDecoder.decode(new byte[]{}, 47))) {
                    deviceInfo = DeviceUtils.getSerialNumber() + DeviceUtils.getBuildId();

                    if (!TextUtils.isEmpty(deviceInfo)) {
                        idSource = ConcatHelper.appendDecodedTail(new byte[]{}, 181, new StringBuilder().append(DeviceUtils.getBuildId()));
                        deviceId = UUID.nameUUIDFromBytes(deviceInfo.getBytes()).toString();
                    }

                    DebugLog.warn(StringDecoder.decode(new byte[]{}, 132), ConcatHelper.joinDecoded(new byte[]{}, 12, new StringBuilder(), deviceInfo));
                }
            }

            // 系统启动时间获取
            if (!isValidId(deviceId)) {
                deviceInfo = DeviceUtils.getBootTimeMillis() + DeviceUtils.getHardware();

                if (!TextUtils.isEmpty(deviceInfo)) {
                    idSource = ConcatHelper.appendDecoded(new byte[]{}, 178, new StringBuilder().append(DeviceUtils.getHardware()));
                    deviceId = UUID.nameUUIDFromBytes(deviceInfo.getBytes()).toString();
                }

                DebugLog.warn(TextDecoder.decode(new byte[]{}, 186), ConcatHelper.prefixDecoded(new byte[]{}, 155, new StringBuilder(), deviceInfo));
            }

            // 均未得到有效ID时使用默认值
            if (!isValidId(deviceId)) {
                DebugLog.warn(StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 80));
                deviceId = StringDecoder.decode(new byte[]{}, 191);
            }

            // When deviceId equals the string decoded with index 160, nothing is persisted, and
            // the next call goes through the chain again.
            if(!deviceId.equals(StringDecoder.decode(new byte[]{}, 160))) {
                MmkvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 3), deviceId);
                MmkvStore.getStore().putString(TextDecoder.decode(new byte[]{}, 177), idSource);
            }

        }

    }
    
    /**
     * 验证设备ID是否有效
     * @param id 要验证的设备ID
     * @return true表示有效，false表示无效
     */
    public boolean isValidId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        
        Pattern pattern = Pattern.compile(TextDecoder.decode(new byte[]{}, 59));
        return !pattern.matcher(id).matches();
    }
    
    /**
     * 获取单例实例
     * @return DeviceIdManager实例
     */
    public static DeviceIdManager getInstance() {
        if (instance == null) {
            instance = new DeviceIdManager();
        }
        return instance;
    }

}
