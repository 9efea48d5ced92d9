/*
 * The constructor takes a FrameLayout but keeps no reference to it; only the component, root and
 * field count go to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
  public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
