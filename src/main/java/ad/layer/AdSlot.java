/*
 * Holds at most one AdAgent. The first setAd gives the ad a placement id from NativeBridge, an
 * empty tag and status 1, and any later call is ignored.
 */
package ad.layer;

import com.talmetec.NativeBridge;

public class AdSlot {

    public AdAgent ad = null;

    public boolean loaded = false;

    /**
     * The first call must pass a non-null ad, because the method dereferences it.
     */
    public void setAd(AdAgent ad) {
        if (this.ad != null) {
            return;
        }
        this.ad = ad;
        ad.setPlacementId(NativeBridge.resolve(""));
        this.ad.setTag("");
        this.ad.setStatus(1);
    }
}
