/*
 * Click handler that ignores every click; its BannerAdView argument is accepted but never kept.
 */
package ad.nativead.view;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {
    public PlaceholderClickListener(BannerAdView owner) {

    }

    @Override
    public void onClick(View v) {
        // clicks are ignored
    }

}
