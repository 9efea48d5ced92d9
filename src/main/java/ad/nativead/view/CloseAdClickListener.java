/*
 * Click handler that ends the ad: each click calls closeAd on the BannerAdView passed in.
 */
package ad.nativead.view;

import android.view.View;

public class CloseAdClickListener implements View.OnClickListener {
    public final BannerAdView owner;

    public CloseAdClickListener(BannerAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.closeAd();
    }

}
