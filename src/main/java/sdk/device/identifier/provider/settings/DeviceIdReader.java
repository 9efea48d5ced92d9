/*
 * Returns the identifier cached in IdManager. If nothing is cached yet, it first runs a blocking
 * query and registers a content observer that reruns the query on later changes. It returns null
 * when support was not detected.
 */
package sdk.device.identifier.provider.settings;

import android.content.Context;
import android.net.Uri;

import common.text.codec.bytes.impl.TextDecoder;

public class DeviceIdReader {
    public static String getDeviceId(Context context) {
        IdManager instance = IdManager.getInstance(context);

        // only query when the platform reported support
        if (IdManager.supported) {
            if (IdManager.cachedId != null)
                return IdManager.cachedId;

            // Blocks for up to two seconds on IdManager.lock. cachedId is refreshed only if the
            // wait ends before that limit.
            instance.dispatch(IdManager.REQUEST_CODE_QUERY_ID, null);
            // watch for later changes of the value
            if (IdManager.observer == null) {
                // The observer stays set once created, so registration happens at most once per
                // process.
                IdManager.observer = new SettingsObserver(IdManager.instance, IdManager.REQUEST_CODE_QUERY_ID, null);
                IdManager.appContext.getContentResolver().registerContentObserver(Uri.parse(TextDecoder.decode(new byte[]{}, 253)), true, IdManager.observer);
            }
            // Can still be null if the query timed out or no value had arrived in pendingValue.
            return IdManager.cachedId;
        }
        return null;
    }
}
