/*
 * Click listener that closes the NativeAdView2 it was created with whenever its view is clicked.
 */
package ad.nativead.view;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
	public final NativeAdView2 adView;

	public CloseClickListener(NativeAdView2 adView) {
		this.adView = adView;
	}

	@Override
	public void onClick(View v) {
		adView.closeAd();

	}
}
