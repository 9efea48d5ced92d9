/*
 * Implements ParentAdContext by delegating each call to the AdLayerManager singleton from
 * getInstance2, so it keeps no state of its own and reads the manager's current activity and
 * layers on every call.
 */
package ad.layer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.strings.codec.StringDecoder;

public class AdContextProvider implements ParentAdContext {

    @Override
    public Activity getActivity() {
        AdLayerManager manager = AdLayerManager.getInstance2();
        return manager.getCurrentActivity();
    }

    @Override
    public ViewGroup getParent() {
        // The parent is whatever the manager's layer lookup returns for a fixed decoded name.
        return AdLayerManager.getInstance2()
                .getLayer(StringDecoder.decode(new byte[]{}, 64));
    }

    @Override
    public void addView(View view, String advertiseData) {
        // The second argument goes to attachView unchanged, although the interface calls it
        // adType.
        AdLayerManager.getInstance2().attachView(view, advertiseData);
    }
}
