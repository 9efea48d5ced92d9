/*
 * An abstract binding for the prompt_binding layout that holds its cancel and confirm views.
 * inflate looks up the layout id by name in the app package and lets DataBindingUtil create the
 * concrete binding.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PromptBinding extends ViewDataBinding {

  public final View cancelButton;

  public final View confirmButton;

  protected PromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelButton,
      View confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Returns whatever binding DataBindingUtil builds for that id; with attachToRoot false, the view
   * is not added to root.
   */
  public static PromptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("prompt_binding", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
