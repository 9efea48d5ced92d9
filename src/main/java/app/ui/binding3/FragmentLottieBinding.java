package app.ui.binding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLottieBinding extends ViewDataBinding {

  public final View animation;

  public final View appBar;

  protected FragmentLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animation,
      View appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.appBar = appBar;
  }
}
