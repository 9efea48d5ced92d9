/*
 * Singleton registry, reached through getRegistry, that maps ads to load listeners and to event
 * listeners. Load listeners are keyed by slot id. Event listeners are keyed by request id or by
 * slot id, and the request id is checked first. Both lookups return null rather than throwing when
 * the ad or its key is missing.
 */
package ad.layer;

import android.text.TextUtils;

import app.singleton.SingletonBase;

import java.util.HashMap;

public class AdRegistry extends SingletonBase {
    public interface AdLoadListener {
        void onAdLoaded(AdAgent ad, AdEventData data);

        void onAdError(AdAgent ad);

        void onTimeout();
    }

    public interface AdListener {

        void onAdReported(AdAgent ad, AdEventData data);

        void onAdShown(AdAgent ad);

        void onAdClosed(AdAgent ad);

        void onAdFailed(AdAgent ad);

        void onAdOpened(AdAgent ad);

    }

    /**
     * Casts whatever SingletonBase holds for this class, so that instance must be an AdRegistry.
     */
    public static AdRegistry getRegistry() {
        return (AdRegistry) SingletonBase.getInstance(AdRegistry.class);
    }

    /**
     * The map references are final but public, and callers add and remove entries directly.
     */
    public final HashMap<String, AdLoadListener> loadersByName = new HashMap<>();
    public final HashMap<String, AdListener> listenersByName = new HashMap<>();
    public final HashMap<Integer, AdListener> listenersById = new HashMap<>();

    /**
     * Returns null for a null ad or for a null or empty slot id; otherwise returns the slot's
     * listener, or null when none is registered.
     */
    public final AdLoadListener getLoader(AdAgent ad) {
        if (ad == null) {
            return null;
        }
        if (TextUtils.isEmpty(ad.getSlotId())) {
            return null;
        }
        return loadersByName.get(ad.getSlotId());
    }

    public final AdListener getListener(AdAgent ad) {
        if (ad == null) {
            return null;
        }
        AdListener listener = null;
        // A listener registered under the request id wins over one registered under the slot id:
        // an ad whose request id 7 appears in both maps gets the listenersById entry.
        if (listenersById.size() > 0 && listenersById.containsKey(ad.getRequestId())) {
            listener = listenersById.get(ad.getRequestId());
        } else {
            // The slot-id map is used only when the request id is not registered there; an empty
            // slot-id map or an empty slot id gives null.
            if (listenersByName.size() <= 0 || TextUtils.isEmpty(ad.getSlotId())) {
                return null;
            }
            listener = listenersByName.get(ad.getSlotId());
        }
        return listener;
    }
}
