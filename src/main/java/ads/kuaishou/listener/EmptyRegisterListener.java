/*
 * Implements AdData.RegisterListener with a registerAd that ignores its view, click views and
 * layout params, as DrawAdLoadListener uses for draw ads.
 */
package ads.kuaishou.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ad.sdk.model.AdData;

public class EmptyRegisterListener implements AdData.RegisterListener {

    @Override
    public void registerAd(ViewGroup adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {

    }
}
