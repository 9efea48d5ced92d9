/*
 * Runnable that loads one AdAgent through the adapter that AdLayerManager finds for its source
 * key. For some decoded ad types it first gives the ad a new empty AdObjectImpl, then calls
 * prepare before the adapter's loadAD. When EventTracker allows the type, loads are counted in a
 * time window and an event is tracked once the count passes 100. With no adapter, the ad reports a
 * result naming the missing source and a log line is written.
 */
package ad.layer;

import app.config.store.DebugLog;
import app.util.strings.builder.StringBuilderHelper;
import app.util.text.codec.impl.ByteStringDecoder;
import com.platform.device.DeviceUtils;
import com.strings.codec.StringDecoder;

public class AdShowTask implements Runnable {

    public final AdAgent ad;

    public final AdLayerManager manager;

    public AdShowTask(AdLayerManager manager, AdAgent ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        String agentName = this.ad.getSourceKey();
        BaseAdAdapter source = this.manager.findAdSource(agentName);
        if (source != null) {
            // Three equality checks and one substring check decide whether adObject is replaced;
            // all other types keep their existing object.
            if (this.ad.getType().equals(StringDecoder.decode(new byte[]{}, 212)) ||
                    this.ad.getType().equals(ByteStringDecoder.decode(new byte[]{}, 172)) ||
                    this.ad.getType().contains(ByteStringDecoder.decode(new byte[]{}, 8)) ||
                    this.ad.getType().equals(StringDecoder.decode(new byte[]{}, 175))) {
                this.ad.adObject = new AdAgent.AdObjectImpl() {
                };
            }
            this.ad.prepare();
            source.loadAD(this.ad);
            // INSTANCE is one shared tracker, so its count and window cover every AdShowTask, not
            // only this ad.
            EventTracker tracker = EventTracker.INSTANCE;
            if (tracker.isAllowed(this.ad.getType())) {
                String message = StringDecoder.decode(new byte[]{}, 105) + tracker.loadCount
                        + StringDecoder.decode(new byte[]{}, 125) + tracker.startTime;
                DebugLog.info(StringDecoder.decode(new byte[]{}, 165), message);
                // count loads within a one-minute window and report once more than 100 pile up
                long elapsed = DeviceUtils.currentTimeMillis() - tracker.startTime;
                // A window older than 60000 ms, or a negative elapsed time after the clock moves
                // back, restarts the window with a zero count. For example, with startTime 0 and
                // now 70000, elapsed is 70000, so the count resets before this load is added.
                if (elapsed > 60000L || elapsed < 0L) {
                    tracker.startTime = DeviceUtils.currentTimeMillis();
                    tracker.loadCount = 0;
                }
                // The pre-increment counts this load first. The 101st load in one window tracks
                // the event and resets both the window and the count, so one event is tracked per
                // 101 loads.
                if (++tracker.loadCount > 100) {
                    tracker.startTime = DeviceUtils.currentTimeMillis();
                    tracker.loadCount = 0;
                    tracker.trackEvent(StringDecoder.decode(new byte[]{}, 59), null);
                    DebugLog.warn(ByteStringDecoder.decode(new byte[]{}, 108),
                            ByteStringDecoder.decode(new byte[]{}, 53));
                }
            }
        } else {
            // With no adapter, the first three arguments are empty strings and only the message
            // built from agentName carries information.
            this.ad.reportResult("", "", "",
                    StringBuilderHelper.appendDecoded(new byte[]{}, 208, new StringBuilder(), agentName));
            DebugLog.info(
                    StringDecoder.decode(new byte[]{}, 158),
                    StringBuilderHelper.appendDecoded(new byte[]{}, 15, new StringBuilder(), agentName));
        }
    }
}
