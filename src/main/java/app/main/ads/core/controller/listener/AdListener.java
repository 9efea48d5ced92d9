/*
 * Declares the controller contract for an ad slot: reading its state, type and data, attaching a
 * native ad loader, clearing it and loading it; the nested helper forwards to loadAd with a tab
 * value chosen by a mask.
 */
package app.main.ads.core.controller.listener;

import app.ads.holder.ActivityInfo2;
import app.ads.holder.NativeAdLoader;
import app.ui.overlay.model.content.ItemDescriptor;

public interface AdListener {

    int getAdState();

    ItemDescriptor getAdData();

    void attachWifiProvider(NativeAdLoader ID);

    void clearAd();

    int getAdType();

    void loadAd(ActivityInfo2 activityConfig, String str);


    public final static class AdListenerDefaults{
        /**
         * The vm argument is ignored; for example mask 3 passes an empty string and mask 1 passes
         * null to loadAd.
         */
        public static void loadAdDefault(
                AdListener controller,
                ActivityInfo2 ADId,
                String tabName,
                int mask,
                Object vm
        ){
            // Bit 2 of the mask selects the empty default; otherwise null is passed, tabName is not used.
            String tab = (mask & 2) != 0 ? "" : null;
            controller.loadAd(ADId, tab);
        }
    }
}
