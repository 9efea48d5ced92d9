/*
 * Abstract binding base that exposes one FrameLayout from the bound layout as a public final
 * field. Subclasses supply it through the constructor along with the base arguments.
 */
package app.feature.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetPinFragmentBinding extends ViewDataBinding {

  public final FrameLayout container;

  protected WidgetPinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
