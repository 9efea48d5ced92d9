package app.ui.binding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class BoostBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final View appBar;

  public final View iconView;

  protected BoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      View appBar,
      View iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appBar = appBar;
    this.iconView = iconView;
  }
}
