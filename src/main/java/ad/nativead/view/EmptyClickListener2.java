/*
 * Click handler that does nothing on click; its CoverAdView argument is accepted but never stored.
 */
package ad.nativead.view;

import android.view.View;

public class EmptyClickListener2 implements View.OnClickListener {
    public EmptyClickListener2(CoverAdView owner) {

    }

    @Override
    public void onClick(View v) {
        // clicks are ignored
    }

}
