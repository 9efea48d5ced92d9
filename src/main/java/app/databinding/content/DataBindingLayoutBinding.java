/*
 * Base type for a layout binding with no named child views; it only forwards construction to
 * ViewDataBinding.
 */
package app.databinding.content;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingLayoutBinding extends ViewDataBinding {

  protected DataBindingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
