/*
 * Runnable that sets the ad's status to 4 for one decoded ad type. For any type, it reports an
 * error unless the ad is already finished, shown or cancelled.
 */
package ad.layer;

import app.util.text.codec.impl.ByteStringDecoder;
import com.strings.codec.StringDecoder;

public class AdStatusTask implements Runnable {
    public final AdAgent ad;

    public AdStatusTask(AdAgent ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (this.ad.getType().equals(ByteStringDecoder.decode(new byte[]{}, 160))) {
            this.ad.status = 4;
        }
        // Any one of the three flags stops the report: an ad that was shown but not finished
        // reports nothing.
        if (!this.ad.finished && !this.ad.shown && !this.ad.cancelled) {
            this.ad.reportError(
                    StringDecoder.decode(new byte[]{}, 164),
                    StringDecoder.decode(new byte[]{}, 120),
                    "", "");
        }
    }
}
