/*
 * Holds one manager and one AdAgent so the manager's onAdUpdate can be run later with that agent.
 */
package ad.layer;

public class AdDispatchTask implements Runnable {
    public final AdLayerManager dispatcher;
    public final AdAgent adInfo;

    public AdDispatchTask(AdLayerManager n, AdAgent obj) {
        this.dispatcher = n;
        this.adInfo = obj;
    }

    @Override
    public void run() {
        dispatcher.onAdUpdate(adInfo);
    }
}
