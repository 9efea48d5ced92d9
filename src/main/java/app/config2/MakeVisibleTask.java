/*
 * Runnable whose run() makes the AutoSizeTextView passed to its constructor visible; it keeps no
 * other state.
 */
package app.config2;

import android.view.View;

import app.ui.widget2.AutoSizeTextView;

public class MakeVisibleTask implements Runnable {
    public final AutoSizeTextView target;

    public MakeVisibleTask(AutoSizeTextView target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.setVisibility(View.VISIBLE);
    }
}
