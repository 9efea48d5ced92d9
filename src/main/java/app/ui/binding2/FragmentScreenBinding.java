/*
 * Base binding for a screen with a frame container and a content text view. inflate looks up the
 * layout named fragment_screen in the context's package at run time and lets DataBindingUtil build
 * the binding.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScreenBinding extends ViewDataBinding {

  public final FrameLayout container;

  /**
   * A TextView, so text is set on it directly; nothing in this binding writes to it.
   */
  public final TextView content;

  protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
  }

  public static FragmentScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 if the package has no layout named fragment_screen. attachToRoot
    // decides whether the views join root or only take root's layout parameters.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("fragment_screen", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
