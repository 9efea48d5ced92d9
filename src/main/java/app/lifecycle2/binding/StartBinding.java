/*
 * Abstract binding for a layout with a close view and a container, also carrying an untyped
 * arguments value that subclasses set. inflate takes the layout id and a binding component from
 * the caller and delegates to DataBindingUtil.
 */
package app.lifecycle2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StartBinding extends ViewDataBinding {

  public final View closeButton;

  public final FrameLayout container;

  /**
   * Holds the last value given to setArguments; getArguments returns it unchanged.
   */
  protected Object mArguments;

  protected StartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
  }

  public abstract void setArguments(Object arguments);

  public Object getArguments() {
    return mArguments;
  }

  public static StartBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup root,
      boolean attachToRoot, Object component) {
    // component is cast, so a non-null object that is not a DataBindingComponent throws
    // ClassCastException; null passes through.
    return DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot,
        (DataBindingComponent) component);
  }
}
