/*
 * Runnable that makes a named ad layer visible and requests a new layout. It then asks the manager
 * to hide its layers when that layer already has children and the manager's layersVisible field
 * equals 1.
 */
package ad.layer;

import android.view.View;
import android.widget.FrameLayout;

import com.strings.codec.StringDecoder;

public class AdLayoutShowTask implements Runnable {

    public final AdLayerManager manager;

    public AdLayoutShowTask(AdLayerManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        FrameLayout layer = this.manager.getLayer(StringDecoder.decode(new byte[]{}, 161));
        // When getLayer returns null the task does nothing at all.
        if (layer != null) {
            layer.setVisibility(View.VISIBLE);
            layer.requestLayout();
            if (layer.getChildCount() > 0 && 1 == this.manager.layersVisible) {
                this.manager.hideLayers();
            }
        }
    }
}
