/*
 * Click listener that does nothing on click; its constructor ignores the ad view passed in.
 */
package ad.nativead.view;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
	public EmptyClickListener(NativeAdView2 adView) {

	}

	@Override
	public void onClick(View v) {

	}
}
