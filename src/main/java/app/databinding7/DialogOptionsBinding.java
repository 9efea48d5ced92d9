/*
 * An abstract binding that stores a ViewModel for its subclasses. Subclasses must implement
 * setViewModel, and getViewModel returns the stored field, which is null until a subclass assigns
 * it.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class DialogOptionsBinding extends ViewDataBinding {
  protected ViewModel mViewModel;

  protected DialogOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ViewModel viewModel);

  public ViewModel getViewModel() {
    return mViewModel;
  }
}
