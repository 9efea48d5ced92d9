/*
 * Base binding for the d4s layout that holds final references to seven of its child views and
 * offers an inflate factory. DataBindingUtil.inflate picks the concrete subclass through the
 * registered binder mapper, and that subclass constructor hands the views to this class in a fixed
 * order.
 */
package app.ads.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.android.cardviews.app.R;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {

  public final View closeButton;

  public final TextView descView;

  public final ImageView iconView;

  public final ImageView logoView;

  public final LottieAnimationView lottieView;

  public final FrameLayout mediaContainer;

  public final TextView titleView;

  /**
   * The seven views must arrive in declaration order, because the subclass casts bindings[1] to
   * bindings[7] into exactly these types; moving or retyping a view in the layout breaks that
   * cast.
   */
  protected LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      TextView descView,
      ImageView iconView,
      ImageView logoView,
      LottieAnimationView lottieView,
      FrameLayout mediaContainer,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descView = descView;
    this.iconView = iconView;
    this.logoView = logoView;
    this.lottieView = lottieView;
    this.mediaContainer = mediaContainer;
    this.titleView = titleView;
  }

  /**
   * Passes R.layout.d4s as the layout id; as with LayoutInflater, root may be null only when
   * attachToRoot is false.
   */
  public static LottieCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.d4s, root, attachToRoot);
  }
}
