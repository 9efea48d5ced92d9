/*
 * An abstract ViewDataBinding base whose constructor only passes the component, root view and
 * local field count up to ViewDataBinding.
 */
package app.lifecycle.await;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBinding extends ViewDataBinding {

  protected WrapperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
