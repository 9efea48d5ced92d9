/*
 * Declares the seven views of the loading layout, among them a Lottie animation view, two frame
 * layouts, a shimmer view and two text views, plus an untyped view model slot. Subclasses assign
 * the views once and decide how the view model is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentLoadingBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final FrameLayout shimmerConstraintLayout;

  public final View shimmerView;

  public final TextView subtitleText;

  public final TextView textView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until set.
   */
  protected Object mViewModel;

  protected FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      FrameLayout frameLayout,
      ImageView imageView,
      FrameLayout shimmerConstraintLayout,
      View shimmerView,
      TextView subtitleText,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.shimmerConstraintLayout = shimmerConstraintLayout;
    this.shimmerView = shimmerView;
    this.subtitleText = subtitleText;
    this.textView = textView;
  }

  /**
   * Implementations store the value and schedule a rebind, as FragmentLoadingBindingImpl does.
   */
  public abstract void setViewModel(Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }
}
