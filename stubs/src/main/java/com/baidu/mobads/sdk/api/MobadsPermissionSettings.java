// Stand-in for Baidu Mobads' permission switches (com.baidu.mobads.sdk.api.MobadsPermissionSettings).
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    /**
     * Only stored here, while the SDK applies them.
     */
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
