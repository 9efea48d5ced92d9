/*
 * Base binding for a dialog layout made of a toolbar and a frame container. inflate looks up the
 * layout id by its name, dialog_layout, and lets DataBindingUtil create the binding.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {

  /**
   * Final after construction; views added to the dialog go inside this container.
   */
  public final FrameLayout container;

  public final Toolbar toolbar;

  protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public static DialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // The lookup uses the inflater's context package, so a layout named dialog_layout must exist
    // there or getIdentifier gives 0.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("dialog_layout", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
