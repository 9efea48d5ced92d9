/*
 * Keeps final references to coverView, a LottieAnimationView named lottieView and a FrameLayout
 * named toolbarLayout. They are assigned once, after the constructor hands the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ScreenBinding extends ViewDataBinding {

  public final View coverView;

  public final LottieAnimationView lottieView;

  public final FrameLayout toolbarLayout;

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView,
      LottieAnimationView lottieView,
      FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.lottieView = lottieView;
    this.toolbarLayout = toolbarLayout;
  }
}
