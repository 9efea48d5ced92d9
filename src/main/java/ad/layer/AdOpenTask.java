/*
 * Runnable that logs the ad's source key and placement, then calls openAD on the AdViewModel with
 * that placement.
 */
package ad.layer;

import app.config.store.DebugLog;
import app.util.text.codec.impl.ByteStringDecoder;
import com.strings.codec.StringDecoder;

public class AdOpenTask implements Runnable {

    public final AdViewModel source;

    public final AdAgent ad;

    public final String placement;

    /**
     * The constructor parameter named manager is stored as the source view model.
     */
    public AdOpenTask(AdViewModel manager, AdAgent ad, String placement) {
        this.source = manager;
        this.ad = ad;
        this.placement = placement;
    }

    @Override
    public void run() {
        // Logging comes before openAD, so the entry is written even if opening throws.
        DebugLog.info(ByteStringDecoder.decode(new byte[]{}, 120) + this.ad.getSourceKey(),
                ByteStringDecoder.decode(new byte[]{}, 49) + this.placement + StringDecoder.decode(new byte[]{}, 154));
        this.source.openAD(this.placement);
    }
}
