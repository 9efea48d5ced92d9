/*
 * Pairs a plain animation view with the AppBarBinding of an included layout, so the app bar's own
 * views are reached through that nested binding.
 */
package app.ui.binding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.AppBarBinding;

public abstract class FragmentLottieBinding extends ViewDataBinding {

  public final View animation;

  public final AppBarBinding appBar;

  protected FragmentLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animation,
      AppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.appBar = appBar;
  }
}
