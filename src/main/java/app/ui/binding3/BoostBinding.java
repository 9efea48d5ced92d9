/*
 * Base binding for a screen with a Lottie animation, an included app bar and an icon. The app bar
 * is held as its own AppBarBinding, not as a View, so its views are reached through that nested
 * binding.
 */
package app.ui.binding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.AppBarBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class BoostBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  /**
   * A nested binding; read its views through it, not through this object.
   */
  public final AppBarBinding appBar;

  public final View iconView;

  protected BoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      AppBarBinding appBar,
      View iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appBar = appBar;
    this.iconView = iconView;
  }
}
