/*
 * Click listener that consumes clicks and does nothing, ignoring its constructor argument.
 */
package ad.nativead.view;

import android.view.View;

public class EmptyClickListener3 implements View.OnClickListener {
    public EmptyClickListener3(AdTemplateView parent) {
    }

    @Override
    public void onClick(View v) {
        // No response to click events
    }
}
