/*
 * Keeps final references to the seven views of a layout with two LottieAnimationView instances,
 * three TextViews, a progress View and a FrameLayout named progressContainer. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding before assigning
 * them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieFragmentBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final TextView percentText;

  public final View progressAnimation;

  public final FrameLayout progressContainer;

  public final TextView statusText;

  public final TextView titleText;

  public final LottieAnimationView toggleView;

  /**
   * The parameter order matches the slot order the subclass casts from its mapped array, slots 1
   * to 7. Reordering either side mismatches the view types.
   */
  protected LottieFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      TextView percentText,
      View progressAnimation,
      FrameLayout progressContainer,
      TextView statusText,
      TextView titleText,
      LottieAnimationView toggleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.percentText = percentText;
    this.progressAnimation = progressAnimation;
    this.progressContainer = progressContainer;
    this.statusText = statusText;
    this.titleText = titleText;
    this.toggleView = toggleView;
  }
}
