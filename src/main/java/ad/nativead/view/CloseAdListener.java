/*
 * Click handler that forwards every click to its AdTemplateView by calling that view's closeAd.
 */
package ad.nativead.view;

import android.view.View;

public class CloseAdListener implements View.OnClickListener {
    public final AdTemplateView owner;

    public CloseAdListener(AdTemplateView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.closeAd();
    }

}
