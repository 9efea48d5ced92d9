/*
 * Abstract binding for a layout holding one toast container frame; inflate looks the layout up by
 * name at runtime.
 */
package app.lifecycle2.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToastBinding extends ViewDataBinding {

  public final FrameLayout toastContainer;

  protected ToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout toastContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastContainer = toastContainer;
  }

  public static ToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // If no layout named toast exists, getIdentifier returns 0 and inflating throws; a layout
    // bound to a different class fails the cast to ToastBinding.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("toast", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
