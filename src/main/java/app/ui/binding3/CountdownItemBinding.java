/*
 * Holds eight view references for a countdown row, one of them a Lottie LottieAnimationView, plus
 * two untyped callback slots. Each slot has a concrete getter here and an abstract setter, so the
 * subclass decides how storing a callback marks the binding for a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class CountdownItemBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final FrameLayout container;

  public final TextView countText;

  public final TextView countdownText;

  public final TextView descriptionText;

  public final ImageView icon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Stored as Object, so no callback type is checked at this level, and a caller must cast what
   * getOnFinishCallback returns.
   */
  protected Object mOnFinishCallback;

  protected Object mOnTickCallback;

  /**
   * The argument order matches the field order and the slot order used by the subclass's casts.
   */
  protected CountdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      FrameLayout container,
      TextView countText,
      TextView countdownText,
      TextView descriptionText,
      ImageView icon,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.container = container;
    this.countText = countText;
    this.countdownText = countdownText;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setOnFinishCallback(Object onFinishCallback);

  public Object getOnFinishCallback() {
    return mOnFinishCallback;
  }

  public abstract void setOnTickCallback(Object onTickCallback);

  public Object getOnTickCallback() {
    return mOnTickCallback;
  }
}
