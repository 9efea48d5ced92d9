/*
 * Abstract row binding that holds one untyped item. Subclasses decide how setItem stores it, and
 * getItem returns whatever was last stored.
 */
package app.feature.agreement.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

  protected Object mItem;

  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(Object item);

  public Object getItem() {
    return mItem;
  }
}
