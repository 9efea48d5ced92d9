/*
 * Click handler that closes the ad: each click calls closeAd on the CoverAdView it was built with.
 */
package ad.nativead.view;

import android.view.View;

public class CloseOnClickListener implements View.OnClickListener {
    public final CoverAdView owner;

    public CloseOnClickListener(CoverAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.closeAd();
    }

}
