/*
 * Base binding for the dc6 layout, keeping final references to a close button, two images and a
 * title TextView. The inflate factory hands the layout id to DataBindingUtil, which builds the
 * concrete subclass through the registered binder mapper.
 */
package app.ads.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.android.cardviews.app.R;
import androidx.databinding.ViewDataBinding;

public abstract class PromoCardBinding extends ViewDataBinding {

  public final View closeButton;

  public final ImageView iconView;

  public final ImageView logoView;

  public final TextView titleView;

  /**
   * The four views must match the order and types the subclass casts from bindings[1] to
   * bindings[4].
   */
  protected PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      ImageView iconView,
      ImageView logoView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.logoView = logoView;
    this.titleView = titleView;
  }

  public static PromoCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dc6, root, attachToRoot);
  }
}
