/*
 * Forwards each click to the owning BannerAdView's closeAd, making the clicked view a close
 * control.
 */
package ad.nativead.view;

import android.view.View;

public class CloseClickListener2 implements View.OnClickListener {
    public final BannerAdView parent;

    public CloseClickListener2(BannerAdView parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.closeAd();
    }
}
