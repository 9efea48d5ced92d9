package ad.layer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xc.tqh.StringDecoder;
import core.text.encoded.bytes.ByteStrings;

public class AdViewHost implements ParentAdContext {

    public final AdLayerManager layerManager;
    public final AdAgent request;

    public AdViewHost(AdLayerManager layerManager, AdAgent request) {
        this.layerManager = layerManager;
        this.request = request;
    }

    @Override
    public Activity getActivity() {
        return this.layerManager.getCurrentActivity();
    }

    @Override
    public ViewGroup getParent() {
        return this.layerManager.getLayer(this.request.getLayerName());
    }

    @Override
    public void addView(View v, String t) {
        if (request != null && (
                request.getType().equals(ByteStrings.decode(new byte[]{}, 115)) ||
                        request.getType().equals(StringDecoder.decode(new byte[]{}, 184)) ||
                        request.getLayerName().equals(ByteStrings.decode(new byte[]{}, 241))
        )) {
            request.markClicked();
        }
        AdLayerManager.getInstance2().attachView(v, t);
    }
}
