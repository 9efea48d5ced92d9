/*
 * Abstract binding for a layout with a close view and two frame containers, set once through the
 * constructor; inflate resolves the layout id by name and lets DataBindingUtil build the concrete
 * binding.
 */
package app.lifecycle2.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBinding extends ViewDataBinding {

  public final View closeButton;

  public final FrameLayout primaryContainer;

  public final FrameLayout secondaryContainer;

  protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      FrameLayout primaryContainer,
      FrameLayout secondaryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
  }

  public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 when no layout named fragment_binding exists, and inflating id 0
    // throws; the result is cast to FragmentBinding, so a layout bound to another class fails
    // there.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("fragment_binding", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
