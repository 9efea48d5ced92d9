/*
 * AdContext that also exposes a parent ViewGroup.
 */
package ad.layer;

import android.app.Activity;
import android.view.ViewGroup;

public interface ParentAdContext extends AdContext {

    @Override
    Activity getActivity();

    ViewGroup getParent();
}
