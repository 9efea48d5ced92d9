/*
 * Gives ad code the host Activity and a way to attach ad views tagged with an ad type.
 */
package ad.layer;

import android.app.Activity;
import android.view.View;

public interface AdContext {
    Activity getActivity();

    void addView(View view, String adType);
}
