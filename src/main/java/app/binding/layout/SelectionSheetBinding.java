/*
 * Holds a single final reference to a selection sheet's empty-state view, assigned once by the
 * constructor.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionSheetBinding extends ViewDataBinding {

  public final View emptyView;

  protected SelectionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
