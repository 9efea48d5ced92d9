/*
 * Abstract binding type that exposes the layout's button view as a final field, set once by a
 * subclass through the protected constructor.
 */
package app.core.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DismissBarViewBinding extends ViewDataBinding {

  public final View button;

  protected DismissBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
