package ad.layer;

import app.config.store.DebugLog;
import core.format.builder.TextAppender;
import core.text.encoded.bytes.ByteStrings;

public class AdTask implements Runnable {

    public final AdLayerManager layerManager;
    public final AdAgent request;

    public AdTask(AdLayerManager layerManager, AdAgent request) {
        this.layerManager = layerManager;
        this.request = request;
    }

    @Override
    public void run() {
        String source = request.getSourceName();
        BaseAdAdapter adSource = this.layerManager.findAdSource(source);
        if (adSource != null) {
            adSource.checkAD(this.request);
            return;
        }
        StringBuilder sb = new StringBuilder();
        String message = TextAppender.decodeInto(new byte[]{}, 56, sb, source);
        DebugLog.info(ByteStrings.decode(new byte[]{}, 51), message);
    }
}
