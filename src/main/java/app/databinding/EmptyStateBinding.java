/*
 * Holds the empty-state view of its layout in one final field, assigned once when the generated
 * subclass is constructed.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

  public final View emptyView;

  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
