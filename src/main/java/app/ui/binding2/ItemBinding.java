/*
 * Base binding for a list item layout that holds one untyped item variable. Subclasses implement
 * setItem. inflate finds the layout named item_binding2_x by name at run time.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  /**
   * getItem returns this field; subclasses write it in setItem.
   */
  protected Object mItem;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(Object item);

  public Object getItem() {
    return mItem;
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier gives 0 if the package has no layout by this name.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("item_binding2_x", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
