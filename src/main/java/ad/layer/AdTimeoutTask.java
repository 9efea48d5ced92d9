/*
 * Runnable that asks the adapter to clear a timed-out ad, then has the manager release finished
 * ads.
 */
package ad.layer;

import app.config.store.DebugLog;
import app.util.text.codec.impl.ByteStringDecoder;
import com.strings.codec.StringDecoder;

public class AdTimeoutTask implements Runnable {

    public final AdAgent ad;

    public final BaseAdAdapter source;

    public final AdLayerManager manager;

    public AdTimeoutTask(AdLayerManager manager, BaseAdAdapter source, AdAgent ad) {
        this.manager = manager;
        this.source = source;
        this.ad = ad;
    }

    @Override
    public void run() {
        // Any Throwable, including an Error, is caught and logged at debug level, so a failure in
        // either call never escapes run. If clearTimeOutAd throws, releaseFinishedAds is skipped.
        try {
            this.source.clearTimeOutAd(this.ad);
            this.manager.releaseFinishedAds();
        } catch (Throwable t) {
            DebugLog.debug(ByteStringDecoder.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 85));
        }
    }
}
