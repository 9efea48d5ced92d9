/*
 * Fetches one named FrameLayout from its AdLayerManager, writes a log entry, and makes the layout
 * invisible when it exists.
 */
package ad.layer;

import android.view.View;
import android.widget.FrameLayout;

import app.log.Log2;
import app.text.encoding.codec.impl.TextDecoder;
import com.xc.tqh.StringDecoder;

public class HideLayoutTask implements Runnable {
    public final AdLayerManager owner;

    @Override
    public void run() {
        FrameLayout layout = owner.getLayer(TextDecoder.decode(new byte[]{},196));
        Log2.logFormattedPair(TextDecoder.decode(new byte[]{},237), StringDecoder.decode(new byte[]{},254) + "0");
        // When getLayer returns null, only the log call runs.
        if (layout != null) {
            layout.setVisibility(View.INVISIBLE);
        }
    }

    public HideLayoutTask(AdLayerManager u) {
        this.owner = u;
    }
}
