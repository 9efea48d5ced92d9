/*
 * Runnable that shows an AdAgent through AdLayerManager.showAd, creating a new AdViewHost bound to
 * the same manager and ad on each run.
 */
package ad.layer;

public class AdLoadTask implements Runnable {

    public final AdAgent ad;

    public final AdLayerManager manager;

    public AdLoadTask(AdLayerManager manager, AdAgent ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        AdLayerManager manager = this.manager;
        AdAgent ad = this.ad;
        manager.showAd(ad, new AdViewHost(manager, ad));
    }
}
