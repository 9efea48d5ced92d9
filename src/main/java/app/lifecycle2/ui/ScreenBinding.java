/*
 * Abstract binding for a layout with one child view, kept in the final view field; a separate type
 * from the one in app.lifecycle2.binding.
 */
package app.lifecycle2.ui;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {

  public final View view;

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }
}
