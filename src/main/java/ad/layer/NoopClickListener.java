/*
 * Consumes clicks and does nothing, so taps stop at the view.
 */
package ad.layer;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // 仅拦截点击事件，不处理任何逻辑
    }
}
